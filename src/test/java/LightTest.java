/*
 * Tests start the Light MIDlet once in a headless emulator and drive it by calling its
 * commandAction directly. They check which Displayable becomes current and what that screen's
 * paint() draws. current() waits on callSerially so that earlier display events have run before it
 * reads the screen, and command() and every screen test build on it. The static fields light and
 * started are shared by all tests and set only in startLight, which the Exit tests also call, each
 * in its own JVM.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class LightTest {

    static Light light;
    static Displayable started;

    @BeforeClass
    public static void startLight() throws InterruptedException {
        // Headless.main starts the emulator on the Light MIDlet; light and started are read only
        // after it returns.
        Headless.main(new String[] {"--usesystemclassloader", "Light"});
        light = (Light) MIDletBridge.getCurrentMIDlet();
        started = current();
    }

    /* The Displayable that is current once the events sent so far have run. */
    static Displayable current() throws InterruptedException {
        final CountDownLatch shown = new CountDownLatch(1);
        // callSerially runs after the events already queued, so the latch opens only once earlier
        // screen changes are done; the 5 second wait fails the test instead of hanging it.
        Display.getDisplay(light).callSerially(shown::countDown);
        assertTrue(shown.await(5, TimeUnit.SECONDS));
        return Display.getDisplay(light).getCurrent();
    }

    /* Light's own commandAction for the command labelled so; returns the Displayable it makes current. */
    static Displayable command(String label) throws InterruptedException {
        light.commandAction(new Command(label, Command.SCREEN, 1), current());
        return current();
    }

    /* The RGB of each pixel that the light screen's own paint() draws. */
    static int[] pixels(Displayable screen) throws Exception {
        int width = screen.getWidth(), height = screen.getHeight();
        Image image = Image.createImage(width, height);
        // getMethod finds only public methods, so this needs each light screen class to have a
        // public paint(Graphics).
        screen.getClass().getMethod("paint", Graphics.class).invoke(screen, image.getGraphics());
        int[] argb = new int[width * height];
        image.getRGB(argb, 0, width, 0, 0, width, height);
        // Masking off alpha leaves plain 0xRRGGBB values to compare with the expected colours.
        for (int i = 0; i < argb.length; i++)
            argb[i] &= 0xFFFFFF;
        return argb;
    }

    /* The step n of DiscoTask whose colour is red 3n, green 5n, blue 7n, each mod 255; -1 for none. */
    static int discoStep(int rgb) {
        // For example, n = 2 gives red 6, green 10 and blue 14, so 0x060A0E maps to 2; the first
        // matching n wins.
        for (int n = 0; n < 255; n++)
            if (rgb == ((3 * n % 255) << 16 | (5 * n % 255) << 8 | 7 * n % 255))
                return n;
        return -1;
    }

    @Test
    public void startShowsFlashLightForm() {
        assertTrue(started instanceof Form);
        assertEquals("FlashLight", started.getTitle());
    }

    @Test
    public void backlightTaskRunsRightAfterConstructorMainApp() {
        light.display = null; // as when showAtStart() calls constructorMainApp(), before startMainApp()
        light.constructorMainApp();
        // The test passes only if run() throws nothing while display is null.
        new BacklightTask(light).run();
    }

    @Test
    public void colourCommandsShowTheirLights() throws Exception {
        String[] labels = {"White", "Blue", "Red", "Yellow", "Pink", "Green"};
        Class<?>[] screens = {WhiteScreen.class, BlueScreen.class, RedScreen.class,
                YellowScreen.class, PinkScreen.class, GreenScreen.class};
        // labels, screens and colours are index-aligned: entry i of each describes one command.
        int[] colours = {0xFFFFFF, 0x0A14EE, 0xFF0000, 0xF0FF0A, 0xFF007F, 0x15F00A};
        for (int i = 0; i < labels.length; i++) {
            Displayable screen = command(labels[i]);
            assertEquals(screens[i], screen.getClass());
            for (int rgb : pixels(screen))
                assertEquals(labels[i], colours[i], rgb);
        }
    }

    @Test
    public void discoColourStepsAsDiscoTask() throws Exception {
        Displayable disco = command("Disco");
        assertEquals(DiscoScreen.class, disco.getClass());
        int first = discoStep(pixels(disco)[0]);
        // The 50 ms pause lets the colour move on, so the two samples differ; a result of -1 from
        // discoStep fails the check.
        Thread.sleep(50);
        int later = discoStep(pixels(disco)[0]);
        assertTrue(first >= 0 && later >= 0);
        assertNotEquals(first, later);

        ((CommandListener) disco).commandAction(new Command("Back", Command.SCREEN, 1), disco);
        assertTrue(current() instanceof Form);
        // Two samples taken 50 ms apart after Back must be equal, which shows the colour stopped
        // changing.
        int left = pixels(disco)[0];
        Thread.sleep(50);
        assertEquals("Disco stops once left", left, pixels(disco)[0]);
    }

    @Test
    public void backOnLightScreenShowsForm() throws InterruptedException {
        Displayable screen = command("Red");
        ((CommandListener) screen).commandAction(new Command("Back", Command.SCREEN, 1), screen);
        Displayable form = current();
        assertTrue(form instanceof Form);
        assertEquals("FlashLight", form.getTitle());
    }
}
