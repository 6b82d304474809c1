package jdao.generator;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * What the tests share: the PostgreSQL that .ci/run starts, its test tables, and a user's hand on
 * the program's dialogs.
 */
public class TestSupport {

	public static final String USER = "backend";
	public static final String PASSWORD = "backend";

	public static java.sql.Connection open() throws Exception {
		return DriverManager.getConnection("jdbc:postgresql://localhost:5432/backend", USER, PASSWORD);
	}

	/**
	 * cliente has a one-column key and several column types, detalle a two-column key, nota no
	 * key; vista_cliente is a view.
	 */
	public static void createTables() throws Exception {
		try (java.sql.Connection sql = open(); Statement st = sql.createStatement()) {
			st.execute("DROP VIEW IF EXISTS vista_cliente");
			st.execute("DROP TABLE IF EXISTS cliente, detalle, nota");
			st.execute("CREATE TABLE cliente (id serial PRIMARY KEY, nombre varchar(40), saldo numeric(10,2), alta date, activo bool)");
			st.execute("CREATE TABLE detalle (pedido int4, linea int2, texto text, PRIMARY KEY (pedido, linea))");
			st.execute("CREATE TABLE nota (texto text)");
			st.execute("CREATE VIEW vista_cliente AS SELECT id, nombre FROM cliente");
		}
	}

	public static Component find(Container container, String name) {
		return find(container, c -> name.equals(c.getName()));
	}

	public static Component find(Container container, Predicate<Component> test) {
		for (Component c : container.getComponents()) {
			if (test.test(c))
				return c;
			if (c instanceof Container) {
				Component found = find((Container) c, test);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/**
	 * Waits for the program's message dialog, presses its button as a user would, and returns the
	 * message it showed.
	 */
	public static Object closeDialog() throws Exception {
		String okText = UIManager.getString("OptionPane.okButtonText");
		for (int i = 0; i < 600; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					JOptionPane pane = (JOptionPane) find((JDialog) w, c -> c instanceof JOptionPane);
					JButton ok = (JButton) find(pane, c -> c instanceof JButton && okText.equals(((JButton) c).getText()));
					SwingUtilities.invokeAndWait(ok::doClick);
					return pane.getMessage();
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no dialog shown");
	}

	/**
	 * Runs the action on a thread of its own, as its dialog blocks it, and closes the dialog.
	 */
	public static Object closeDialogOf(Runnable action) throws Exception {
		Thread t = new Thread(action);
		t.start();
		Object message = closeDialog();
		t.join(30000);
		return message;
	}
}
