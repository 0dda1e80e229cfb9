/*
 * Each timer tick asks Light's display to flash the backlight for 1000 ms.
 */
import java.util.TimerTask;

class BacklightTask 
extends TimerTask{
    
private final Light light;
	    
	BacklightTask(Light light) {
		this.light = light;
	}
	    
	public final void run() {
	 light.display.flashBacklight(1000);
	}
	
}
