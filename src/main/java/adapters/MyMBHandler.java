/*
 * Handles every menu item and button of the password manager window in one listener that branches
 * on the action command, which is the source's label text by default. Rows move between the list
 * and a text file, one line of the file per row. After each command the chosen option is put in
 * the frame's msg field and the frame is repainted so its paint method shows it.
 */
package adapters;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

import okno.MyFrame;

public class MyMBHandler implements ActionListener{

    public MyFrame myFrame;

    private String lastLine;

    public MyMBHandler(MyFrame myFrame)
    {
        this.myFrame = myFrame;
    }
    public MyMBHandler(){}

    public MyMBHandler(MyFrame myFrame, String lastLine)
    {
        this.myFrame = myFrame;
        this.lastLine = lastLine;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        String msg = "Wybrałeś opcję: ";
        String command = e.getActionCommand();

        if (command.equals("Dodaj")) {

            msg += command;
            // Fields are joined with single spaces, so three empty fields give exactly two spaces,
            // which the check below rejects; a row with only one field filled is still added.
            String entry = myFrame.site.getText() + " " + myFrame.login.getText() + " " + myFrame.pass.getText();
            if (!entry.equals("  ")) {
                myFrame.list.add(entry);
                myFrame.site.setText("");
                myFrame.login.setText("");
                myFrame.pass.setText("");
            }
        } else if (command.equals("Usuń")) {

            msg += command;
            // The list allows multiple selection, so several rows can go at once; removal is by
            // text, one matching row per selected item.
            String tab[] = myFrame.list.getSelectedItems();
            for (String item : tab) {
                myFrame.list.remove(item);
            }
        } else if (command.equals("Zakończ")) {
            myFrame.dispose();
        } else if (command.equals("Wczytaj")) {
            msg += command;
            try {
                FileReader fr = new FileReader("D:/Moje Hasła.xml");
                BufferedReader br = new BufferedReader(fr);
                Scanner src = new Scanner(br);
                // Rows are appended after those already in the list, so loading twice shows each
                // saved row twice; blank lines are skipped.
                while (src.hasNextLine()) {
                    lastLine = src.nextLine();
                    if (!lastLine.equals(""))
                        myFrame.list.add(lastLine);
                }
                try {
                    br.close();
                } catch (IOException ex) {
                    Logger.getLogger(MyMBHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (FileNotFoundException ex) {
                Logger.getLogger(MyMBHandler.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (command.equals("Zapisz")) {
            msg += command;
            // Saving replaces the whole file; the try block closes both writers even when a write
            // fails.
            try (FileWriter fw = new FileWriter("D:/Moje Hasła.xml");
                 BufferedWriter bw = new BufferedWriter(fw)) {
                String items[] = myFrame.list.getItems();
                for (String line : items)
                {
                    bw.write(line);
                    bw.newLine();
                }
            } catch (IOException ex) {
                Logger.getLogger(MyMBHandler.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        myFrame.msg = msg;
        myFrame.repaint();
    }
}
