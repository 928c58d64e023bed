/*
 * Builds the password manager window with absolute positioning: three input fields with labels
 * above them, a multi-select list of saved rows, add and remove buttons, and a Plik menu for
 * loading, saving and closing. Every menu item and button is wired to a single MyMBHandler. That
 * handler reads the fields and list through this frame's public members and sets msg before
 * repainting.
 */
package okno;

import adapters.MyMBHandler;
import adapters.MyWindowAdapter;

import java.awt.Button;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.HeadlessException;
import java.awt.Label;
import java.awt.List;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.TextField;

public class MyFrame extends Frame{

    public TextField site;
    public TextField login;
    public TextField pass;
    Button bAdd;
    Button bRemove;
    public List list;

    public String msg ="";

    public MyFrame(String title)throws HeadlessException
    {
        super(title);
        setLayout(null);
        setLocation(400, 400);

        MenuBar mbar = new MenuBar();
        setMenuBar(mbar);

        Menu file = new Menu("Plik");

        MenuItem wczytaj;
        file.add(wczytaj=new MenuItem("Wczytaj"));

        MenuItem zapisz;
        file.add(zapisz=new MenuItem("Zapisz"));

        // a "-" label is shown as a separator
        file.add(new MenuItem("-"));

        MenuItem exit;
        file.add(exit=new MenuItem("Zakończ"));
        
        mbar.add(file);

        Label siteLabel = new Label("Witryna: ");
        Label loginLabel = new Label("Login: ");
        Label passLabel = new Label("Hasło: ");

        site = new TextField(25);
        login = new TextField(12);
        pass = new TextField(8);
        pass.setEchoChar('*');

        site.setBounds(50, 100, 130, 20);
        siteLabel.setBounds(50, 80, 130, 20);
        login.setBounds(200, 100, 130, 20);
        loginLabel.setBounds(200, 80, 130, 20);
        pass.setBounds(350, 100, 130, 20);
        passLabel.setBounds(350, 80, 130, 20);
        

        add(siteLabel);
        add(site);
        add(loginLabel);
        add(login);
        add(passLabel);
        add(pass);

        // Shows 20 rows, and the true argument lets several rows be selected at once for removal.
        list = new List(20, true);
        list.setBounds(50, 200, 320, 150);
        add(list);
        setVisible(true);
        list.setVisible(true);

        bAdd = new Button("Dodaj");
        bAdd.setBounds(400, 200, 130, 20);
        add(bAdd);

        bRemove = new Button("Usuń");
        bRemove.setBounds(400, 230, 130, 20);
        add(bRemove);

        MyWindowAdapter mwa = new MyWindowAdapter(this);
        addWindowListener(mwa);

        // One handler serves all five sources and tells them apart by the action command, which
        // defaults to each item's label, so these labels must match the strings the handler
        // compares.
        MyMBHandler handler = new MyMBHandler(this);
        wczytaj.addActionListener(handler);
        zapisz.addActionListener(handler);
        exit.addActionListener(handler);
        bAdd.addActionListener(handler);
        bRemove.addActionListener(handler);
        
    }

    @Override
    public void paint(Graphics g)
    {
        // Drawn at y 480, which fits inside the 500-pixel height the password handler gives this
        // frame.
        g.drawString(msg, 50, 480);
    }
}
