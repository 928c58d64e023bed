/*
 * Disposes the given frame when its window receives a close request, instead of ending the whole
 * program.
 */
package adapters;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class MyWindowAdapter extends WindowAdapter{

    public Frame frame;

    public MyWindowAdapter(Frame frame)
    {
        this.frame = frame;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        frame.dispose();
    }
}
