/*
 * Tests the applet by writing a 20x10 picture into a temporary folder, hosting the applet through
 * a proxy that answers parameter, base and image requests, and calling init. Each test then drives
 * mouseDown on the applet or its palette and checks the pixel array, the picture size and the
 * static colour fields. Those fields are static and shared between tests, so tests that fill set
 * fillcolor first.
 */
import static org.junit.Assert.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class paintappletTest
{
	/**
	 * Opaque ARGB values, as the pixel array is compared with full alpha.
	 */
	static final int WHITE=0xffffffff,BLACK=0xff000000;

	@Rule
	public TemporaryFolder folder=new TemporaryFolder();

	// starts the applet as its host does: a 20x10 white picture with a black line at x=10, and the given parameters
	paintapplet start(String... nameValue) throws Exception
	{
		BufferedImage picture=new BufferedImage(20,10,BufferedImage.TYPE_INT_RGB);
		for(int y=0;y<10;y++)
			for(int x=0;x<20;x++)
				picture.setRGB(x,y,x==10?BLACK:WHITE);
		ImageIO.write(picture,"png",new File(folder.getRoot(),"picture.png"));
		Map<String,String> params=new HashMap<String,String>();
		params.put("picture","picture.png");
		// Arguments come in name, value pairs, so an odd count throws on the last index.
		for(int i=0;i<nameValue.length;i+=2)
			params.put(nameValue[i],nameValue[i+1]);
		URL base=folder.getRoot().toURI().toURL();
		// One proxy serves as both stub and context because getAppletContext returns the proxy
		// itself; unlisted methods return null.
		Object host=Proxy.newProxyInstance(getClass().getClassLoader(),new Class<?>[]{AppletStub.class,AppletContext.class},(proxy,method,args)->
		{
			switch(method.getName())
			{
				case "getParameter": return params.get(args[0]);
				case "getDocumentBase": return base;
				case "getAppletContext": return proxy;
				case "getImage": return Toolkit.getDefaultToolkit().getImage((URL)args[0]);
				case "isActive": return true;
				default: return null;
			}
		});
		paintapplet applet=new paintapplet();
		applet.setStub((AppletStub)host);
		applet.init();
		return applet;
	}

	@Test
	public void startLoadsPictureAndColours() throws Exception
	{
		paintapplet applet=start("color1","ff0000","color2","zz");
		assertEquals(20,applet.imgw);
		assertEquals(10,applet.imgh);
		// Pixels are row-major, index y*20+x, so index 9 is the last white pixel of row 0 and
		// index 10 is on the line.
		assertEquals(WHITE,applet.pixels[9]);
		assertEquals(BLACK,applet.pixels[10]);
		assertEquals(0xff0000,paintapplet.c1);
		// The test expects the unparseable "zz" and the unset third colour to both read as white.
		assertEquals(0xffffff,paintapplet.c2);
		assertEquals(0xffffff,paintapplet.c3);
	}

	@Test
	public void clickFillsTheAreaUpToTheOutline() throws Exception
	{
		paintapplet applet=start();
		paintapplet.fillcolor=0xff00ff00;
		applet.mouseDown(null,2,3);
		for(int i=0;i<200;i++)
			assertEquals("pixel "+i,i%20<10?0xff00ff00:i%20==10?BLACK:WHITE,applet.pixels[i]);
		int[] filled=applet.pixels.clone();
		// Clicking the line, or an area already in the fill colour, must change nothing.
		applet.mouseDown(null,10,5);
		assertArrayEquals(filled,applet.pixels);
		applet.mouseDown(null,5,5);
		assertArrayEquals(filled,applet.pixels);
	}

	@Test
	public void swatchPicksTheFillColour() throws Exception
	{
		paintapplet applet=start("color1","ff0000","color2","0000ff");
		paintapplet.fillcolor=0xffff0000;
		// The palette click at x=70 selects the second colour, blue; the click at x=57 is expected
		// to leave it selected.
		applet.palet.mouseDown(null,70,20);
		assertEquals(0xff0000ff,paintapplet.fillcolor);
		assertEquals(new Color(0x0000ff),applet.palet.currentcolor);
		applet.palet.mouseDown(null,57,20);
		assertEquals(0xff0000ff,paintapplet.fillcolor);
		assertEquals(new Color(0x0000ff),applet.palet.currentcolor);
		applet.mouseDown(null,15,5);
		// Index 5*20+15=115 lies right of the line and takes the new blue.
		assertEquals(0xff0000ff,applet.pixels[5*20+15]);
	}
}
