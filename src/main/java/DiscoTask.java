/*
 * Steps DiscoScreen's colour by 3, 5 and 7 per tick, modulo 255, then repaints.
 */
import java.util.TimerTask;

class DiscoTask  
extends TimerTask{
    
	private final DiscoScreen screen;
	    
	DiscoTask(DiscoScreen screen) {
		this.screen = screen;
	}
	    
	public final void run() {
	 screen.red=(screen.red+3)%255;
	 screen.green=(screen.green+5)%255;
	 screen.blue=(screen.blue+7)%255;
	 screen.repaint();
	}
	
}
