import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class LightTest {

    static Light light;
    static Displayable started;

    @BeforeClass
    public static void startLight() throws InterruptedException {
        Headless.main(new String[] {"--usesystemclassloader", "Light"});
        light = (Light) MIDletBridge.getCurrentMIDlet();
        started = current();
    }

    /* The Displayable that is current once the events sent so far have run. */
    static Displayable current() throws InterruptedException {
        final CountDownLatch shown = new CountDownLatch(1);
        Display.getDisplay(light).callSerially(shown::countDown);
        assertTrue(shown.await(5, TimeUnit.SECONDS));
        return Display.getDisplay(light).getCurrent();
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
        new BacklightTask(light).run();
    }
}
