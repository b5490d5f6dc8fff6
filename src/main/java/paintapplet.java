/*
 * Loads the image named by the "picture" parameter, copies its pixels into a row-major grid, and
 * places a palette panel to its right. Each click on the image flood-fills the connected region of
 * the clicked colour with the static fillcolor, which the palette sets, then rebuilds the shown
 * image from the grid. The colour parameters must be parsed into the static c1 to c6 and pc before
 * the palette is constructed, because its fields read them on creation.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;

public class paintapplet extends Applet
{
	Image img;
	Image shown;
	/**
	 * grid[row][column] holds ARGB pixels; the flood fill edits it and mouseDown copies it back
	 * into pixels.
	 */
	int grid [][];
	int pixels[]; 
	int yeniboyananlar[][];
	int cevre[][];
	/**
	 * buf gathers the (x, y) pairs painted in the current pass and cevre keeps the previous pass's
	 * pairs; a pixel is recoloured before it is queued, so it is queued at most once and imgw*imgh
	 * slots are enough.
	 */
	int buf[][];
	int imgw=320;
	int imgh=307;
	int i,j;
	int basilanpixelrengi;
	int cevrepix;
	int bufp;
	int m,n;
	public static int c1,c2,c3,c4,c5,c6,pc;
	String sc1,sc2,sc3,sc4,sc5,sc6,psc;
	/**
	 * The default fill is opaque red, 0xffff0000.
	 */
	public static int fillcolor=(255<<24)|(255<<16);
	palette palet;
	PixelGrabber pg;
	public void init()
	{
		setBackground(Color.white);
		show();
		setLayout(null);
		MediaTracker m=new MediaTracker(this);
		img=getImage(getDocumentBase(),getParameter("picture"));
		m.addImage(img,0);
		try
		{
			// waitForAll blocks until the image has loaded, so its width and height are known
			// before the arrays are sized.
			m.waitForAll();
			showStatus("Please wait Loading...");
		}
		catch(Exception e)
		{
			System.out.println(e);
			return;
		}
		imgw=img.getWidth(this);
		imgh=img.getHeight(this);
		grid=new int[imgh][imgw];
		pixels=new int[imgw*imgh];
		yeniboyananlar=new int[8][3];
		cevre=new int[imgw*imgh][2];
		buf=new int[imgw*imgh][2];
		pg=new PixelGrabber(img.getSource(),0,0,imgw,imgh,pixels,0,imgw);
		try{pg.grabPixels();}
		catch (InterruptedException e){};
		shown=createImage(new MemoryImageSource(imgw,imgh,pixels,0,imgw));
		for(i=0;i<imgh;i++)
			for(j=0;j<imgw;j++)
				grid[i][j]=pixels[i*imgw+j];
		sc1=getParameter("color1");
		sc2=getParameter("color2");
		sc3=getParameter("color3");
		sc4=getParameter("color4");
		sc5=getParameter("color5");
		sc6=getParameter("color6");
		psc=getParameter("paletcolor");
		// Colours are hex strings such as "ff8800"; a missing or malformed parameter falls back to
		// white, 0xffffff.
		try{c1=Integer.parseInt(sc1,16);}catch(Exception e){c1=0xffffff;}
		try{c2=Integer.parseInt(sc2,16);}catch(Exception e){c2=0xffffff;}
		try{c3=Integer.parseInt(sc3,16);}catch(Exception e){c3=0xffffff;}
		try{c4=Integer.parseInt(sc4,16);}catch(Exception e){c4=0xffffff;}
		try{c5=Integer.parseInt(sc5,16);}catch(Exception e){c5=0xffffff;}
		try{c6=Integer.parseInt(sc6,16);}catch(Exception e){c6=0xffffff;}
		try{pc=Integer.parseInt(psc,16);}catch(Exception e){pc=0xffffff;}
		palet=new palette();
		add(palet);
		// The palette sits right of the image, 120 pixels wide and as tall as the image.
		palet.reshape(imgw,0,120,imgh);
		repaint();
	}
	
	/**
	 * Skips the default background clear, because the image repaints every pixel.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}
	
	public void paint(Graphics g)
	{
		g.drawImage(shown,0,0,this);
	}
  	
	// paints the four neighbours that still have the clicked colour and queues them in buf
	public void dy(int yy,int xx)
	{
		// Each test bounds-checks one neighbour, then compares it with the clicked colour;
		// recolouring it at once stops another frontier pixel from queuing it again.
		if((yy+0<imgh)&&(yy+0>=0)&&(xx-1<imgw)&&(xx-1>=0)&&(grid[yy+0][xx-1]==basilanpixelrengi))
		{
			grid[yy+0][xx-1]=fillcolor;
			buf[bufp][0]=xx-1; buf[bufp][1]=yy+0; bufp++;
		}
		if((yy-1<imgh)&&(yy-1>=0)&&(xx+0<imgw)&&(xx+0>=0)&&(grid[yy-1][xx+0]==basilanpixelrengi))
		{
			grid[yy-1][xx+0]=fillcolor;
			buf[bufp][0]=xx+0; buf[bufp][1]=yy-1; bufp++;
		}
		if((yy+1<imgh)&&(yy+1>=0)&&(xx+0<imgw)&&(xx+0>=0)&&(grid[yy+1][xx+0]==basilanpixelrengi))
		{
			grid[yy+1][xx+0]=fillcolor;
			buf[bufp][0]=xx+0; buf[bufp][1]=yy+1; bufp++;
		}
		if((yy+0<imgh)&&(yy+0>=0)&&(xx+1<imgw)&&(xx+1>=0)&&(grid[yy+0][xx+1]==basilanpixelrengi))
		{
			grid[yy+0][xx+1]=fillcolor;
			buf[bufp][0]=xx+1; buf[bufp][1]=yy+0; bufp++;
		}
	}	

	public boolean mouseDown(Event e,int x,int y)
	{
		basilanpixelrengi=grid[y][x];
		// black outlines and areas already in the current colour are not filled
		if((basilanpixelrengi!=((255<<24)|(0<<16)|(0<<8)|(0<<0)))&&(basilanpixelrengi!=fillcolor))
		{
			grid[y][x]=fillcolor; 
			dy(y,x);
			// Breadth-first: each pass copies the frontier into cevre, empties buf, and expands
			// every frontier pixel, so buf fills with the next ring; the loop ends when a pass
			// paints nothing.
			while(bufp!=0)
			{
				for(m=0;m<=(bufp-1);m++)
				{
					cevre[m][0]=buf[m][0]; 
					cevre[m][1]=buf[m][1];
				}
				cevrepix=bufp-1; 
				bufp=0;
				for(m=0;m<=cevrepix;m++)
					dy(cevre[m][1],cevre[m][0]);
			}
			cevrepix=0;
		}
		// The whole grid is copied back so the new image reflects the fill.
		for(i=0;i<imgh;i++)
			for(j=0;j<imgw;j++)
				pixels[i*imgw+j]=grid[i][j];
		shown=createImage(new MemoryImageSource(imgw,imgh,pixels,0,imgw));
		repaint();
		return true;
	}
}
