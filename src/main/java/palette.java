/*
 * Draws six swatches from the applet's static colours c1 to c6 plus a larger current-colour box,
 * and on a click inside a swatch makes that colour the applet's fill colour.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;

public class palette extends Applet
{
	Color currentcolor;	
	public palette()
	{
		currentcolor=pc;
		setBackground(pc);
		show();
		repaint();
	}

	/**
	 * Field initializers run before the constructor body, so pc is already set when the
	 * constructor uses it.
	 */
	Color pc1=new Color(paintapplet.c1);
	Color pc2=new Color(paintapplet.c2);
	Color pc3=new Color(paintapplet.c3);
	Color pc4=new Color(paintapplet.c4);
	Color pc5=new Color(paintapplet.c5);
	Color pc6=new Color(paintapplet.c6);
	Color pc=new Color(paintapplet.pc);
		
	public void update(Graphics g)
	{
		paint(g);
	}
	
	public void paint(Graphics g)
	{
		g.setColor(pc1);
		g.fill3DRect(10,10,45,25,true); //color 1
		g.setColor(pc2);
		g.fill3DRect(60,10,45,25,true); //color 2
		g.setColor(pc3);
		g.fill3DRect(10,50,45,25,true); //color 3
		g.setColor(pc4);
		g.fill3DRect(60,50,45,25,true); //color 4
		g.setColor(pc5);
		g.fill3DRect(10,90,45,25,true); //color 5
		g.setColor(pc6);
		g.fill3DRect(60,90,45,25,true); //color 6
		g.setColor(currentcolor); 
		g.fill3DRect(25,150,65,40,true); //current color
	}
	
	public boolean mouseDown(Event e,int x,int y)
	{
		// Hit boxes match the 45 by 25 swatches drawn in paint, edges inclusive; a click outside
		// all six leaves the colour unchanged.
		if(y>=10 && y<=35 && x>=10 && x<=55)
		{
			currentcolor=pc1;
			// Adding the alpha byte makes the value opaque ARGB like the grid pixels, e.g. c1
			// 0x00ff00 becomes 0xff00ff00, so filled pixels compare equal to it.
			paintapplet.fillcolor=0xff000000|paintapplet.c1;
		}
		if(y>=10 && y<=35 && x>=60 && x<=105)
		{
			currentcolor=pc2;
			paintapplet.fillcolor=0xff000000|paintapplet.c2;
		}
		if(y>=50 && y<=75 && x>=10 && x<=55)
		{
			currentcolor=pc3;
			paintapplet.fillcolor=0xff000000|paintapplet.c3;
		}
		if(y>=50 && y<=75 && x>=60 && x<=105)
		{
			currentcolor=pc4;
			paintapplet.fillcolor=0xff000000|paintapplet.c4;
		}
		if(y>=90 && y<=115 && x>=10 && x<=55)
		{
			currentcolor=pc5;
			paintapplet.fillcolor=0xff000000|paintapplet.c5;
		}
		if(y>=90 && y<=115 && x>=60 && x<=105)
		{
			currentcolor=pc6;
			paintapplet.fillcolor=0xff000000|paintapplet.c6;
		}
 		repaint();
		return true;
	}
}
