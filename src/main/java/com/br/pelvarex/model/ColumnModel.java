/*
 * Table model that also draws and edits a cell whose value is a Vector of Data rows, showing those
 * rows as a nested table in a scroll pane. Each call refills this same model with that cell's
 * rows. The nested table therefore shows the rows passed in last, using the strategy this model
 * holds.
 */
package com.br.pelvarex.model;

import java.awt.Component;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class ColumnModel  extends TableModel implements TableCellEditor, TableCellRenderer{

	public ColumnModel(){super();}

	public  ColumnModel(Vector newCTMDatos,ShowStrategy laEstrategia){
		super( newCTMDatos, laEstrategia);
	}

	public void addCellEditorListener(CellEditorListener l){

	}

	public void cancelCellEditing(){

	}

	/**
	 * Hands back the rows last filled in, which belong to the cell drawn or edited most recently.
	 */
	public Object getCellEditorValue(){
		return getLosDatos();
	}

	public Component getTableCellEditorComponent(JTable table,Object value,boolean isSelected,int row,int column){
		JScrollPane jScrTblModel=new JScrollPane();
		JTable jTblDatos=new JTable();
		// fill swaps in the cell's rows, so this one shared model holds whichever cell was drawn
		// last. The nested table reads from it but is not left listening to it.
		fill((Vector)value);
		jTblDatos.setModel(this);
		removeTableModelListener(jTblDatos);
		jScrTblModel.setViewportView(jTblDatos);
		return jScrTblModel;
	}

	public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int column){
		JScrollPane jScrTblModel=new JScrollPane();
		JTable jTblDatos=new JTable();
		// Follows the same steps as the editor: the cell's rows are swapped in before the nested
		// table is built on this model.
		fill((Vector)value);
		jTblDatos.setModel(this);
		removeTableModelListener(jTblDatos);
		jScrTblModel.setViewportView(jTblDatos);

		return jScrTblModel;
	}

	public boolean isCellEditable(EventObject anEvent){
		return true;
	}

	public void removeCellEditorListener(CellEditorListener l){}

	public boolean shouldSelectCell(EventObject anEvent){
		return false;
	}

	/**
	 * Returns false for any request, so editing is reported as not stopped. The listener methods
	 * above keep no listeners.
	 */
	public boolean stopCellEditing(){
		return false;
	}

}
