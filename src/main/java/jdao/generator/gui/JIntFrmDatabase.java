/*
 * Provides a Swing internal frame that gathers JDBC settings, opens a database connection, lists
 * tables and views, and passes them to a code generator. Every component is built lazily by its
 * getter, and the layout is put in place before initConnections registers a single event handler.
 * Through that handler, the form fields are copied into one shared Connection, and that same
 * Connection is handed to one shared GeneratorDatabase. The handover happens before Generate or
 * View acts. Each step catches any Throwable and routes it to handleException, so a failure prints
 * a trace and never reaches the user as a dialog.
 */
package jdao.generator.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import com.br.pelvarex.model.TableModel;

import jdao.generator.objects.Connection;
import jdao.generator.objects.GeneratorDatabase;
import jdao.generator.objects.MostrarDatosColumna;
import jdao.generator.objects.Table;

/**
 * The ivj fields stay null until their getters first run, so the rest of the class reads them only
 * through those getters, never directly.
 */
public class JIntFrmDatabase extends JInternalFrame {
	private JPanel ivjJInternalFrameContentPane = null;
	private JLabel ivjJLblMensaje = null;
	private JPanel ivjJPnlStatus = null;
	private JProgressBar ivjJPrgBrDatabase = null;
	private JButton ivjJBtnConnect = null;
	private JCheckBox ivjJChkTable = null;
	private JCheckBox ivjJChkView = null;
	private JLabel ivjJLblDriver = null;
	private JLabel ivjJLblPassword = null;
	private JLabel ivjJLblURL = null;
	private JLabel ivjJLblUser = null;
	private JPanel ivjJPnlDatabase = null;
	private JPanel ivjJPnlDatabaseObjects = null;
	private JTabbedPane ivjJTbbPnlDatabase = null;
	private JTextField ivjJTxtPassword = null;
	private JTextField ivjJTxtURL = null;
	private JTextField ivjJTxtUser = null;
	private JComboBox ivjJCmbDriver = null;
	private JLabel ivjJLblNameDriver = null;
	private JTextField ivjJTxtDriverClass = null;
	private JButton ivjJBtnGenerate = null;
	private JButton ivjJBtnView = null;
	private JPanel ivjJPnlButton = null;
	private JPanel ivjJPnlDataObjects = null;
	private JScrollPane ivjJScrObjects = null;
	private JTable ivjJTblObjects = null;

	/**
	 * One handler serves every wired component and dispatches by event source. The tests are
	 * independent ifs, not else-ifs, so all the blocks matching one source run in the order
	 * written.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener, java.beans.PropertyChangeListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// Connect runs five steps in order: driver, URL, user and password are copied into the
			// Connection, and then connect is called. Moving connect earlier would open the
			// connection with stale or empty settings.
			if (e.getSource() == JIntFrmDatabase.this.getJBtnConnect())
				connEtoM1(e);
			if (e.getSource() == JIntFrmDatabase.this.getJBtnConnect())
				connEtoM2(e);
			if (e.getSource() == JIntFrmDatabase.this.getJBtnConnect())
				connEtoM3(e);
			if (e.getSource() == JIntFrmDatabase.this.getJBtnConnect())
				connEtoM4(e);
			if (e.getSource() == JIntFrmDatabase.this.getJBtnConnect())
				connEtoM5(e);
			// After a driver is chosen, selectJDBC runs first so that the getDriver and getUrl
			// values copied back into the text fields below reflect the new choice.
			if (e.getSource() == JIntFrmDatabase.this.getJCmbDriver())
				connEtoM7(e);
			if (e.getSource() == JIntFrmDatabase.this.getJCmbDriver())
				connEtoM8(e);
			if (e.getSource() == JIntFrmDatabase.this.getJCmbDriver())
				connEtoM9(e);
			// Generate gives the Connection to the generator (connEtoM6) before toGenerate runs,
			// so generation uses the settings from the last Connect.
			if (e.getSource() == JIntFrmDatabase.this.getJBtnGenerate())
				connEtoM6(e);
			if (e.getSource() == JIntFrmDatabase.this.getJBtnGenerate())
				connEtoM10(e);
			// The View button hands on the Connection the same way before the columns are read.
			if (e.getSource() == JIntFrmDatabase.this.getJBtnView())
				connEtoM6(e);
			if (e.getSource() == JIntFrmDatabase.this.getJBtnView())
				connEtoM11(e);
			// Each check box click pushes its current selected state into the Connection.
			if (e.getSource() == JIntFrmDatabase.this.getJChkView())
				connPtoP2SetTarget();
			if (e.getSource() == JIntFrmDatabase.this.getJChkTable())
				connPtoP1SetTarget();
		};

		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			// JProgressBar fires a "model" property change when its model is replaced, and the new
			// model is then handed to the Connection again. Without this, the Connection would
			// keep driving the old, unseen model.
			if (evt.getSource() == JIntFrmDatabase.this.getJPrgBrDatabase() && (evt.getPropertyName().equals("model")))
				connPtoP3SetTarget();
		};
	};
	/**
	 * A single instance is registered on every source in initConnections.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	/**
	 * This Connection is shared: Connect fills and opens it, the combo and check boxes configure
	 * it, and the generator receives it.
	 */
	private Connection ivjdbConnection = null;
	/**
	 * This generator is created on first use and receives the Connection only when Generate or
	 * View is pressed.
	 */
	private GeneratorDatabase ivjdbGenerate = null;

	/**
	 * Only this constructor calls initialize. The titled constructors below build a bare
	 * JInternalFrame with no content pane, listeners or Connection wiring.
	 */
	public JIntFrmDatabase() {
		super();
		initialize();
	}

	public JIntFrmDatabase(String title) {
		super(title);
	}

	public JIntFrmDatabase(String title, boolean resizable) {
		super(title, resizable);
	}

	public JIntFrmDatabase(String title, boolean resizable, boolean closable) {
		super(title, resizable, closable);
	}

	public JIntFrmDatabase(String title, boolean resizable, boolean closable, boolean maximizable) {
		super(title, resizable, closable, maximizable);
	}

	public JIntFrmDatabase(String title, boolean resizable, boolean closable, boolean maximizable, boolean iconifiable) {
		super(title, resizable, closable, maximizable, iconifiable);
	}

	/**
	 * The driver class is taken from the editable text field rather than from the combo, so a
	 * hand-typed class name overrides the one the combo filled in.
	 */
	private void connEtoM1(ActionEvent arg1) {
		try {
			this.getdbConnection().setDriver(this.getJTxtDriverClass().getText());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM10(ActionEvent arg1) {
		try {
			this.getdbGenerate().toGenerate();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Shows, in a dialog, the columns of the table selected in the objects list.
	 */
	private void connEtoM11(ActionEvent arg1) {
		try {
			// The selected view row is used directly as an index into the model's data, which
			// holds when no sorter reorders rows. getSelectedRow returns -1 when nothing is
			// selected, and any exception from the lookup ends here in handleException.
			Table table = (Table) ((TableModel) this.getJTblObjects().getModel()).getLosDatos().elementAt(this.getJTblObjects().getSelectedRow());
			// The columns are read fresh through the generator each time, so View depends on
			// connEtoM6 having set the Connection just before.
			TableModel mdlColumnas = new TableModel(this.getdbGenerate().readColumns(table), new MostrarDatosColumna());
			// The column table goes into a scroll pane inside a plain message dialog, titled with
			// the table's name.
			JOptionPane.showMessageDialog(this, new JScrollPane(new JTable(mdlColumnas)), table.getName(), JOptionPane.PLAIN_MESSAGE);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM2(ActionEvent arg1) {
		try {
			this.getdbConnection().setUrl(this.getJTxtURL().getText());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM3(ActionEvent arg1) {
		try {
			this.getdbConnection().setUser(this.getJTxtUser().getText());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM4(ActionEvent arg1) {
		try {
			this.getdbConnection().setPassword(this.getJTxtPassword().getText());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * This is the last of the Connect steps, so it sees the driver, URL, user and password set
	 * just before. A failure to connect is only printed by handleException.
	 */
	private void connEtoM5(ActionEvent arg1) {
		try {
			this.getdbConnection().connect();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * This is shared by Generate and View. It hands over the same Connection object each time
	 * rather than a copy of its fields.
	 */
	private void connEtoM6(ActionEvent arg1) {
		try {
			this.getdbGenerate().setConnection(this.getdbConnection());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * This is the first of the three driver-combo steps. It lets the Connection react to the new
	 * combo selection before its driver and URL are read back.
	 */
	private void connEtoM7(ActionEvent arg1) {
		try {
			this.getdbConnection().selectJDBC();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * This writes the Connection's driver class into the text field, where the user may still edit
	 * it before Connect.
	 */
	private void connEtoM8(ActionEvent arg1) {
		try {
			this.getJTxtDriverClass().setText(this.getdbConnection().getDriver());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * This fills the URL field with the Connection's URL for the chosen driver. Any URL typed
	 * earlier is overwritten.
	 */
	private void connEtoM9(ActionEvent arg1) {
		try {
			this.getJTxtURL().setText(this.getdbConnection().getUrl());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * This runs from initConnections and again whenever the Table check box is clicked.
	 */
	private void connPtoP1SetTarget() {
		try {
			this.getdbConnection().setTable(this.getJChkTable().isSelected());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * This runs from initConnections and again whenever the View check box is clicked, so Connect
	 * lists views when it is ticked.
	 */
	private void connPtoP2SetTarget() {
		try {
			this.getdbConnection().setView(this.getJChkView().isSelected());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * This runs once at startup and again on each "model" change, so the Connection always holds
	 * the model the visible progress bar displays.
	 */
	private void connPtoP3SetTarget() {
		try {
			this.getdbConnection().setBoundedModel(this.getJPrgBrDatabase().getModel());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * This is called only once, from initConnections, so the table stays bound to whichever model
	 * instance getMdlTblObjects returned at startup.
	 */
	private void connPtoP4SetTarget() {
		try {
			this.getJTblObjects().setModel(this.getdbConnection().getMdlTblObjects());
			// This rebuilds the table's columns from the column count and names of the model just
			// installed.
			this.getJTblObjects().createDefaultColumnsFromModel();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * This runs once at startup and gives the combo the Connection's list model, which is what the
	 * combo's selection events later act on.
	 */
	private void connPtoP7SetTarget() {
		try {
			this.getJCmbDriver().setModel(this.getdbConnection().getMdlConnections());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * This creates the Connection on first use. If construction throws, the error is printed and
	 * null is returned, so the caller's next call fails inside its own try and is printed as well.
	 */
	private Connection getdbConnection() {
		if (ivjdbConnection == null) {
			try {
				ivjdbConnection = new jdao.generator.objects.Connection();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjdbConnection;
	}

	/**
	 * This works the same way as getdbConnection, so a failed construction leaves the field null
	 * and the next call tries again.
	 */
	private GeneratorDatabase getdbGenerate() {
		if (ivjdbGenerate == null) {
			try {
				ivjdbGenerate = new jdao.generator.objects.GeneratorDatabase();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjdbGenerate;
	}

	private JButton getJBtnConnect() {
		if (ivjJBtnConnect == null) {
			try {
				ivjJBtnConnect = new JButton();
				ivjJBtnConnect.setName("JBtnConnect");
				ivjJBtnConnect.setText("Connect");
				// The panels use null layouts, so each component's setBounds gives its fixed pixel
				// position and size. For example, the Connect button sits at x 366, y 202 and is
				// 97 by 25.
				ivjJBtnConnect.setBounds(366, 202, 97, 25);
				ivjJBtnConnect.setMargin(new java.awt.Insets(2, 1, 2, 1));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJBtnConnect;
	}

	private JButton getJBtnGenerate() {
		if (ivjJBtnGenerate == null) {
			try {
				ivjJBtnGenerate = new javax.swing.JButton();
				ivjJBtnGenerate.setName("JBtnGenerate");
				ivjJBtnGenerate.setText("Generate");
				ivjJBtnGenerate.setBounds(389, 9, 85, 25);
				ivjJBtnGenerate.setMargin(new java.awt.Insets(2, 1, 2, 1));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJBtnGenerate;
	}

	private JButton getJBtnView() {
		if (ivjJBtnView == null) {
			try {
				ivjJBtnView = new javax.swing.JButton();
				ivjJBtnView.setName("JBtnView");
				ivjJBtnView.setText("View");
				ivjJBtnView.setBounds(285, 9, 85, 25);
				ivjJBtnView.setMargin(new java.awt.Insets(2, 1, 2, 1));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJBtnView;
	}

	private JCheckBox getJChkTable() {
		if (ivjJChkTable == null) {
			try {
				ivjJChkTable = new JCheckBox();
				ivjJChkTable.setName("JChkTable");
				ivjJChkTable.setText("Table");
				ivjJChkTable.setBounds(17, 13, 62, 22);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJChkTable;
	}

	private JCheckBox getJChkView() {
		if (ivjJChkView == null) {
			try {
				ivjJChkView = new JCheckBox();
				ivjJChkView.setName("JChkView");
				ivjJChkView.setText("View");
				ivjJChkView.setBounds(112, 13, 62, 22);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJChkView;
	}

	private JComboBox getJCmbDriver() {
		if (ivjJCmbDriver == null) {
			try {
				ivjJCmbDriver = new JComboBox();
				ivjJCmbDriver.setName("JCmbDriver");
				ivjJCmbDriver.setBounds(64, 7, 211, 23);
				ivjJCmbDriver.setEditable(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJCmbDriver;
	}

	private JPanel getJInternalFrameContentPane() {
		if (ivjJInternalFrameContentPane == null) {
			try {
				ivjJInternalFrameContentPane = new JPanel();
				ivjJInternalFrameContentPane.setName("JInternalFrameContentPane");
				ivjJInternalFrameContentPane.setLayout(new BorderLayout());
				// The recursive getter calls return the field at once, because it was assigned
				// above. Status goes to the south edge and the tabs fill the rest.
				getJInternalFrameContentPane().add(getJPnlStatus(), "South");
				getJInternalFrameContentPane().add(getJTbbPnlDatabase(), "Center");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJInternalFrameContentPane;
	}

	private JLabel getJLblDriver() {
		if (ivjJLblDriver == null) {
			try {
				ivjJLblDriver = new JLabel();
				ivjJLblDriver.setName("JLblDriver");
				ivjJLblDriver.setText("Driver:");
				ivjJLblDriver.setBounds(12, 14, 45, 14);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLblDriver;
	}

	private JLabel getJLblMensaje() {
		if (ivjJLblMensaje == null) {
			try {
				ivjJLblMensaje = new JLabel();
				ivjJLblMensaje.setName("JLblMensaje");
				ivjJLblMensaje.setText("");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLblMensaje;
	}

	private JLabel getJLblNameDriver() {
		if (ivjJLblNameDriver == null) {
			try {
				ivjJLblNameDriver = new JLabel();
				ivjJLblNameDriver.setName("JLblNameDriver");
				ivjJLblNameDriver.setText("Driver Class:");
				ivjJLblNameDriver.setBounds(11, 42, 80, 14);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLblNameDriver;
	}

	private JLabel getJLblPassword() {
		if (ivjJLblPassword == null) {
			try {
				ivjJLblPassword = new JLabel();
				ivjJLblPassword.setName("JLblPassword");
				ivjJLblPassword.setText("Password:");
				ivjJLblPassword.setBounds(262, 114, 69, 14);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLblPassword;
	}

	private JLabel getJLblURL() {
		if (ivjJLblURL == null) {
			try {
				ivjJLblURL = new JLabel();
				ivjJLblURL.setName("JLblURL");
				ivjJLblURL.setText("URL:");
				ivjJLblURL.setBounds(11, 78, 45, 14);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLblURL;
	}

	private JLabel getJLblUser() {
		if (ivjJLblUser == null) {
			try {
				ivjJLblUser = new JLabel();
				ivjJLblUser.setName("JLblUser");
				ivjJLblUser.setText("User:");
				ivjJLblUser.setBounds(12, 115, 45, 14);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLblUser;
	}

	private JPanel getJPnlButton() {
		if (ivjJPnlButton == null) {
			try {
				ivjJPnlButton = new javax.swing.JPanel();
				ivjJPnlButton.setName("JPnlButton");
				// A width of 0 with a height of 40 is fine here, because in the BorderLayout south
				// slot only the preferred height counts. The 40 pixels fit the 25-pixel buttons
				// placed at y 9.
				ivjJPnlButton.setPreferredSize(new java.awt.Dimension(0, 40));
				ivjJPnlButton.setLayout(null);
				getJPnlButton().add(getJBtnView(), getJBtnView().getName());
				getJPnlButton().add(getJBtnGenerate(), getJBtnGenerate().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPnlButton;
	}

	private JPanel getJPnlDatabase() {
		if (ivjJPnlDatabase == null) {
			try {
				ivjJPnlDatabase = new JPanel();
				ivjJPnlDatabase.setName("JPnlDatabase");
				// With no layout manager, the add order does not affect placement. Only each
				// child's bounds decide where it appears.
				ivjJPnlDatabase.setLayout(null);
				getJPnlDatabase().add(getJLblDriver(), getJLblDriver().getName());
				getJPnlDatabase().add(getJCmbDriver(), getJCmbDriver().getName());
				getJPnlDatabase().add(getJLblURL(), getJLblURL().getName());
				getJPnlDatabase().add(getJTxtURL(), getJTxtURL().getName());
				getJPnlDatabase().add(getJLblUser(), getJLblUser().getName());
				getJPnlDatabase().add(getJTxtUser(), getJTxtUser().getName());
				getJPnlDatabase().add(getJTxtPassword(), getJTxtPassword().getName());
				getJPnlDatabase().add(getJLblPassword(), getJLblPassword().getName());
				getJPnlDatabase().add(getJPnlDatabaseObjects(), getJPnlDatabaseObjects().getName());
				getJPnlDatabase().add(getJBtnConnect(), getJBtnConnect().getName());
				getJPnlDatabase().add(getJLblNameDriver(), getJLblNameDriver().getName());
				getJPnlDatabase().add(getJTxtDriverClass(), getJTxtDriverClass().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPnlDatabase;
	}

	private JPanel getJPnlDatabaseObjects() {
		if (ivjJPnlDatabaseObjects == null) {
			try {
				ivjJPnlDatabaseObjects = new JPanel();
				ivjJPnlDatabaseObjects.setName("JPnlDatabaseObjects");
				ivjJPnlDatabaseObjects.setBorder(new TitledBorder("Database Objects"));
				ivjJPnlDatabaseObjects.setLayout(null);
				// This 451 by 41 box holds the Table and View check boxes below the user and
				// password row and above the Connect button.
				ivjJPnlDatabaseObjects.setBounds(14, 146, 451, 41);
				getJPnlDatabaseObjects().add(getJChkTable(), getJChkTable().getName());
				getJPnlDatabaseObjects().add(getJChkView(), getJChkView().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPnlDatabaseObjects;
	}

	private JPanel getJPnlDataObjects() {
		if (ivjJPnlDataObjects == null) {
			try {
				ivjJPnlDataObjects = new javax.swing.JPanel();
				ivjJPnlDataObjects.setName("JPnlDataObjects");
				ivjJPnlDataObjects.setLayout(new java.awt.BorderLayout());
				getJPnlDataObjects().add(getJPnlButton(), "South");
				getJPnlDataObjects().add(getJScrObjects(), "Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPnlDataObjects;
	}

	private JPanel getJPnlStatus() {
		if (ivjJPnlStatus == null) {
			try {
				ivjJPnlStatus = new JPanel();
				ivjJPnlStatus.setName("JPnlStatus");
				// This gives the status strip a fixed 20-pixel height. The message label sits on
				// the west side and the progress bar stretches across the rest.
				ivjJPnlStatus.setPreferredSize(new Dimension(0, 20));
				ivjJPnlStatus.setLayout(new BorderLayout());
				getJPnlStatus().add(getJLblMensaje(), "West");
				getJPnlStatus().add(getJPrgBrDatabase(), "Center");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPnlStatus;
	}

	/**
	 * This bar's model is what connPtoP3SetTarget gives to the Connection, so progress reported
	 * there appears here.
	 */
	private JProgressBar getJPrgBrDatabase() {
		if (ivjJPrgBrDatabase == null) {
			try {
				ivjJPrgBrDatabase = new JProgressBar();
				ivjJPrgBrDatabase.setName("JPrgBrDatabase");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPrgBrDatabase;
	}

	private JScrollPane getJScrObjects() {
		if (ivjJScrObjects == null) {
			try {
				ivjJScrObjects = new javax.swing.JScrollPane();
				ivjJScrObjects.setName("JScrObjects");
				ivjJScrObjects.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
				ivjJScrObjects.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
				// getJScrObjects and getJTblObjects call each other, but each one assigns its
				// field before calling the other, so either creation order ends with one table
				// inside one scroll pane.
				getJScrObjects().setViewportView(getJTblObjects());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrObjects;
	}

	private JTabbedPane getJTbbPnlDatabase() {
		if (ivjJTbbPnlDatabase == null) {
			try {
				ivjJTbbPnlDatabase = new JTabbedPane();
				ivjJTbbPnlDatabase.setName("JTbbPnlDatabase");
				// Tab 0 holds the connection form and tab 1 holds the object list with View and
				// Generate. These are fixed indices inserted in this order.
				ivjJTbbPnlDatabase.insertTab("Connection", null, getJPnlDatabase(), null, 0);
				ivjJTbbPnlDatabase.insertTab("Database Objects", null, getJPnlDataObjects(), null, 1);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTbbPnlDatabase;
	}

	private JTable getJTblObjects() {
		if (ivjJTblObjects == null) {
			try {
				ivjJTblObjects = new javax.swing.JTable();
				ivjJTblObjects.setName("JTblObjects");
				// This sets the column header on the enclosing scroll pane directly, so the header
				// row appears even though the table was created by the scroll pane's getter.
				getJScrObjects().setColumnHeaderView(ivjJTblObjects.getTableHeader());
				// Backing-store scrolling keeps an offscreen copy of the viewport to repaint less
				// when the table scrolls.
				getJScrObjects().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
				ivjJTblObjects.setBounds(0, 0, 200, 200);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTblObjects;
	}

	private JTextField getJTxtDriverClass() {
		if (ivjJTxtDriverClass == null) {
			try {
				ivjJTxtDriverClass = new JTextField();
				ivjJTxtDriverClass.setName("JTxtDriverClass");
				ivjJTxtDriverClass.setBounds(101, 39, 362, 20);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTxtDriverClass;
	}

	/**
	 * The password is a plain JTextField, and connEtoM4 reads it with getText.
	 */
	private JTextField getJTxtPassword() {
		if (ivjJTxtPassword == null) {
			try {
				ivjJTxtPassword = new JTextField();
				ivjJTxtPassword.setName("JTxtPassword");
				ivjJTxtPassword.setBounds(337, 112, 128, 20);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTxtPassword;
	}

	private JTextField getJTxtURL() {
		if (ivjJTxtURL == null) {
			try {
				ivjJTxtURL = new JTextField();
				ivjJTxtURL.setName("JTxtURL");
				ivjJTxtURL.setBounds(62, 73, 403, 20);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTxtURL;
	}

	private JTextField getJTxtUser() {
		if (ivjJTxtUser == null) {
			try {
				ivjJTxtUser = new JTextField();
				ivjJTxtUser.setName("JTxtUser");
				ivjJTxtUser.setBounds(64, 113, 128, 20);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTxtUser;
	}

	/**
	 * Every caught Throwable in the class comes here. It only prints to standard output, so the
	 * frame stays open and the failed step has no other effect.
	 */
	private void handleException(Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * The listeners are registered before the initial pushes below, and all of the getters return
	 * components already built by setContentPane in initialize.
	 */
	private void initConnections() throws java.lang.Exception {
		this.getJBtnConnect().addActionListener(this.ivjEventHandler);
		this.getJPrgBrDatabase().addPropertyChangeListener(this.ivjEventHandler);
		this.getJCmbDriver().addActionListener(this.ivjEventHandler);
		this.getJBtnGenerate().addActionListener(this.ivjEventHandler);
		this.getJBtnView().addActionListener(this.ivjEventHandler);
		this.getJChkView().addActionListener(this.ivjEventHandler);
		this.getJChkTable().addActionListener(this.ivjEventHandler);
		// These calls seed the Connection from the initial check box states and the initial
		// progress bar model, then bind the table and the combo to the Connection's own models.
		connPtoP1SetTarget();
		connPtoP2SetTarget();
		connPtoP3SetTarget();
		connPtoP4SetTarget();
		connPtoP7SetTarget();
	}

	/**
	 * The content pane must be built before initConnections, which relies on the getters returning
	 * the components already placed in the layout.
	 */
	private void initialize() {
		try {
			this.setName("JIntFrmDatabase");
			this.setTitle("Database Generator");
			this.setIconifiable(true);
			this.setClosable(true);
			this.setSize(526, 347);
			this.setMaximizable(true);
			this.setResizable(true);
			setContentPane(getJInternalFrameContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * This runs the internal frame alone, as the content pane of a plain JFrame, for standalone
	 * use. Closing the window ends the JVM.
	 */
	public static void main(java.lang.String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			JIntFrmDatabase aJIntFrmDatabase;
			aJIntFrmDatabase = new JIntFrmDatabase();
			frame.setContentPane(aJIntFrmDatabase);
			aJIntFrmDatabase.show();
			// The outer frame first gets the internal frame's 526 by 347 size. That does not yet
			// include the window decorations.
			frame.setSize(aJIntFrmDatabase.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			frame.show();
			// Insets are only meaningful once the frame is shown, so the size is grown afterwards.
			// For example, with insets of 30 at the top and 8 on each other side, the frame
			// becomes 542 by 385 and the content keeps 526 by 347.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			// The message goes to standard error while the stack trace goes to standard output,
			// matching the choice of stream in handleException.
			System.err.println("Exception occurred in main() of javax.swing.JInternalFrame");
			exception.printStackTrace(System.out);
		}
	}
}
