/*
 * Drives the program's main window as a user would. Before each test it runs JIntFrmDatabase.main
 * on the event thread and finds the shown JFrame whose content pane is a JIntFrmDatabase; after
 * each test it disposes that frame. Widgets are found by their component names. Connecting selects
 * a driver, types the credentials, clicks Connect and presses OK on the dialog that follows. The
 * PostgreSQL test tables are created once for the class.
 */
package jdao.generator.gui;

import static jdao.generator.TestSupport.closeDialog;
import static jdao.generator.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import jdao.generator.TestSupport;
import jdao.generator.objects.Table;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.br.pelvarex.model.TableModel;

/**
 * The window as main opens it, used through its own widgets and handlers.
 */
public class JIntFrmDatabaseTest {

	private JFrame frame;

	@BeforeClass
	public static void tables() throws Exception {
		TestSupport.createTables();
	}

	@Before
	public void start() throws Exception {
		// main runs on the event thread and is waited for; the loop then keeps the last showing
		// frame whose content pane is the database window.
		SwingUtilities.invokeAndWait(() -> JIntFrmDatabase.main(new String[0]));
		for (Frame f : Frame.getFrames())
			if (f.isShowing() && f instanceof JFrame && ((JFrame) f).getContentPane() instanceof JIntFrmDatabase)
				frame = (JFrame) f;
	}

	@After
	public void close() throws Exception {
		// Disposing on the event thread stops the frame from showing, so the next start cannot
		// pick it up again.
		SwingUtilities.invokeAndWait(frame::dispose);
	}

	/**
	 * The cast is unchecked: the caller's variable type decides it, so a wrong type fails at the
	 * caller and an unknown name gives null.
	 */
	private <T> T widget(String name) {
		return (T) find(frame.getContentPane(), name);
	}

	/**
	 * doClick runs on the event thread, and the call waits until the click's handler returns.
	 */
	private void click(String name) throws Exception {
		SwingUtilities.invokeAndWait(() -> ((AbstractButton) widget(name)).doClick());
	}

	private Object connect(String password) throws Exception {
		// Index 1 is the PostgreSQL entry, as the driver-list test shows.
		SwingUtilities.invokeAndWait(() -> {
			((JComboBox) widget("JCmbDriver")).setSelectedIndex(1);
			((JTextField) widget("JTxtUser")).setText(TestSupport.USER);
			((JTextField) widget("JTxtPassword")).setText(password);
		});
		click("JBtnConnect");
		return closeDialog();
	}

	private List<String> listedNames() {
		List<String> names = new ArrayList<String>();
		// Reads the Table rows straight from the model behind JTblObjects.
		for (Object row : ((TableModel) ((JTable) widget("JTblObjects")).getModel()).getLosDatos())
			names.add(((Table) row).getName());
		return names;
	}

	@Test
	public void startShowsTabsAndTheDriversOfJdbcXml() {
		JTabbedPane tabs = widget("JTbbPnlDatabase");
		assertEquals("Connection", tabs.getTitleAt(0));
		assertEquals("Database Objects", tabs.getTitleAt(1));
		JComboBox combo = widget("JCmbDriver");
		assertEquals(3, combo.getItemCount());
		// Index 0 is the free-form entry; the drivers follow it.
		assertEquals("Otro JDBC", combo.getItemAt(0).toString());
		assertEquals("PostgreSQL", combo.getItemAt(1).toString());
		assertEquals("MariaDB", combo.getItemAt(2).toString());
	}

	@Test
	public void choosingADriverFillsDriverClassAndUrl() throws Exception {
		// Choosing an entry fills the driver class and URL fields from it.
		SwingUtilities.invokeAndWait(() -> ((JComboBox) widget("JCmbDriver")).setSelectedIndex(2));
		assertEquals("org.mariadb.jdbc.Driver", ((JTextField) widget("JTxtDriverClass")).getText());
		assertEquals("jdbc:mariadb://localhost:3306/backend", ((JTextField) widget("JTxtURL")).getText());
	}

	@Test
	public void connectListsTheTablesAndAWrongPasswordNothing() throws Exception {
		assertEquals("Connection Satisfactory", connect(TestSupport.PASSWORD));
		List<String> names = listedNames();
		// containsAll allows other tables in the database; without the view box ticked, the view
		// is not listed.
		assertTrue(names.containsAll(List.of("cliente", "detalle", "nota")));
		assertFalse(names.contains("vista_cliente"));
		assertEquals(3, ((javax.swing.JProgressBar) widget("JPrgBrDatabase")).getValue());

		// A fresh window ensures that the failed login shows no rows left over from the first
		// connection.
		close();
		start();
		assertEquals("Fail Connection", connect("wrong"));
		assertEquals(0, ((JTable) widget("JTblObjects")).getRowCount());
	}

	@Test
	public void viewTickedBeforeConnectListsViews() throws Exception {
		// Ticking the box before connecting makes the listing include views.
		click("JChkView");
		connect(TestSupport.PASSWORD);
		assertTrue(listedNames().containsAll(List.of("cliente", "vista_cliente")));
	}

	@Test
	public void onlyGenerarDbPropAndPackageTakeEdits() throws Exception {
		connect(TestSupport.PASSWORD);
		JTable table = widget("JTblObjects");
		for (int column = 0; column < table.getColumnCount(); column++)
			assertEquals(column == 0 || column == 1 || column == 6, table.isCellEditable(0, column));
		SwingUtilities.invokeAndWait(() -> {
			// Values set through the JTable on the event thread reach the Table row object
			// underneath.
			table.setValueAt(Boolean.TRUE, 0, 0);
			table.setValueAt(Boolean.TRUE, 0, 1);
			table.setValueAt("demo.dao", 0, 6);
		});
		Table row = (Table) ((TableModel) table.getModel()).getLosDatos().get(0);
		assertTrue(row.isGenerate());
		assertTrue(row.isDbProp_generate());
		assertEquals("demo.dao", row.getStrPackage());
	}

	@Test
	public void viewShowsTheColumnsOfTheSelectedTable() throws Exception {
		connect(TestSupport.PASSWORD);
		JTable table = widget("JTblObjects");
		int row = listedNames().indexOf("detalle");
		SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(row, row));
		// invokeLater is used because the dialog the click opens would hold an invokeAndWait until
		// closed; closeDialog presses OK and returns the dialog's message, here the scroll pane of
		// columns.
		SwingUtilities.invokeLater(() -> ((AbstractButton) widget("JBtnView")).doClick());
		JTable columns = (JTable) ((JScrollPane) closeDialog()).getViewport().getView();
		// detalle's three columns are listed in creation order, and int4 reports a size of 10.
		assertEquals(3, columns.getRowCount());
		assertEquals("Nombre", columns.getColumnName(0));
		assertEquals("pedido", columns.getValueAt(0, 0));
		assertEquals("int4", columns.getValueAt(0, 1));
		assertEquals(10, columns.getValueAt(0, 2));
		assertEquals("linea", columns.getValueAt(1, 0));
		assertEquals("int2", columns.getValueAt(1, 1));
		assertEquals("texto", columns.getValueAt(2, 0));
	}
}
