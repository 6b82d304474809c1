/*
 * Exercises the Swing table helpers with the program's Table and Column rows shown through
 * MostrarDatosTabla and MostrarDatosColumna. TableModel is checked for column layout, editability,
 * writes back into the row objects, swapping and refilling. ColumnModel must draw and edit a
 * nested table of columns, ColumnColor must paint negative values red, and ColumnResize must copy
 * a strategy's widths onto a JTable.
 */
package com.br.pelvarex.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.List;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import jdao.generator.objects.Column;
import jdao.generator.objects.MostrarDatosColumna;
import jdao.generator.objects.MostrarDatosTabla;
import jdao.generator.objects.Table;

import org.junit.Test;

/**
 * The table helpers, with the program's own Data rows and strategies.
 */
public class TableModelTest {

	private static Table table(String name) {
		Table t = new Table();
		t.setName(name);
		return t;
	}

	private static Column column(String name, int size) {
		Column c = new Column();
		c.setNombre(name);
		c.setTipo("int4");
		c.setTamano(size);
		return c;
	}

	/**
	 * Column 4 holds the name set on each Table, so this lists the rows in their shown order.
	 */
	private static List<String> names(TableModel model) {
		Vector names = new Vector();
		for (int row = 0; row < model.getRowCount(); row++)
			names.add(model.getValueAt(row, 4));
		return names;
	}

	@Test
	public void showsRowsThroughTheStrategy() {
		TableModel model = new TableModel(new Vector(List.of(table("a"), table("b"))), new MostrarDatosTabla());
		// With rows present, column 0 reports Boolean; an empty model reports Object instead, as
		// the next test asserts.
		assertEquals(7, model.getColumnCount());
		assertEquals("Package", model.getColumnName(6));
		assertEquals(Boolean.class, model.getColumnClass(0));
		assertTrue(model.isCellEditable(0, 6));
		assertFalse(model.isCellEditable(0, 4));
		// Writing column 6 of row 1 sets the package on that row's Table object itself.
		model.setValueAt("demo", 1, 6);
		assertEquals("demo", ((Table) model.getLosDatos().get(1)).getStrPackage());

		model.add(table("c"));
		// Swapping rows 0 and 2 of a, b, c gives c, b, a.
		model.swap(0, 2);
		assertEquals(List.of("c", "b", "a"), names(model));
		// The array form leaves the rows at the listed indexes in that order, so {2,2} on c, b, a
		// leaves a, a.
		model.swap(new int[] { 2, 2 });
		assertEquals(List.of("a", "a"), names(model));
		// fill replaces every row with the given ones.
		model.fill(new Vector(List.of(table("d"))));
		assertEquals(List.of("d"), names(model));
	}

	@Test
	public void emptyModelReportsObjectColumns() {
		assertEquals(Object.class, new TableModel(new Vector(), new MostrarDatosTabla()).getColumnClass(0));
	}

	@Test
	public void columnModelDrawsAndEditsANestedTable() {
		ColumnModel nested = new ColumnModel(new Vector(), new MostrarDatosColumna());
		Vector rows = new Vector(List.of(column("id", 10), column("nombre", 40)));
		// For a cell holding a Vector of columns, the renderer returns a scroll pane around a
		// JTable of those rows, with the name in column 0 and the size in column 2.
		JTable drawn = (JTable) ((JScrollPane) nested.getTableCellRendererComponent(null, rows, false, false, 0, 0)).getViewport().getView();
		assertEquals(2, drawn.getRowCount());
		assertEquals("nombre", drawn.getValueAt(1, 0));
		assertEquals(40, drawn.getValueAt(1, 2));
		JTable edited = (JTable) ((JScrollPane) nested.getTableCellEditorComponent(null, rows, false, 0, 0)).getViewport().getView();
		assertEquals("Tamano", edited.getColumnName(2));
		// The editor's value is the same Vector that was handed in.
		assertSame(rows, nested.getCellEditorValue());
		// The nested tables drawn so far are not kept as listeners of the shared model.
		assertEquals(0, nested.getTableModelListeners().length);
	}

	@Test
	public void columnColorDrawsOnlyValuesWithAMinusOnRed() {
		JTable table = new JTable(new DefaultTableModel(new Object[][] { { 5 }, { -3 }, { 7 } }, new Object[] { "n" }));
		ColumnColor renderer = new ColumnColor();
		table.getColumnModel().getColumn(0).setCellRenderer(renderer);
		Color[] drawn = new Color[3];
		for (int row = 0; row < 3; row++)
			drawn[row] = table.prepareRenderer(renderer, row, 0).getBackground();
		assertEquals(table.getBackground(), drawn[0]);
		assertEquals(Color.red, drawn[1]);
		assertEquals(table.getBackground(), drawn[2]);
	}

	@Test
	public void columnResizeSetsTheStrategysWidths() {
		// The strategy gives widths 120, 60 and 30 to the columns in order.
		MostrarDatosColumna strategy = new MostrarDatosColumna() {
			public Vector getSizeColumns() {
				return new Vector(List.of(120, 60, 30));
			}
		};
		JTable table = new JTable(new TableModel(new Vector(), strategy));
		ColumnResize.cambiarSizeColumn(table, strategy);
		assertEquals(120, table.getColumnModel().getColumn(0).getPreferredWidth());
		assertEquals(30, table.getColumnModel().getColumn(2).getPreferredWidth());
		// Without a strategy the widths stay.
		ColumnResize.cambiarSizeColumn(table, null);
		assertEquals(120, table.getColumnModel().getColumn(0).getPreferredWidth());
	}
}
