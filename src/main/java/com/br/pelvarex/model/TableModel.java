/*
 * Swing table model over a Vector of Data rows that reads every cell through a ShowStrategy.
 * getValueAt asks the row, and the row has its strategy build the whole row with show before
 * picking one entry. The model keeps one strategy, gives it to every row it holds and takes its
 * column names from it. Rows must be set before the strategy, as the two-argument constructor
 * does, because setting the strategy walks the rows.
 */
package com.br.pelvarex.model;

import com.br.welrolor.Data;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class TableModel extends AbstractTableModel {
    private Vector lasColumnas;
    private Vector losDatos;
    private ShowStrategy estrategiaMostrar;

	public TableModel(){super();}

	public  TableModel(Vector newCTMDatos,ShowStrategy laEstrategia){
		setLosDatos(newCTMDatos);
		setEstrategiaMostrar(laEstrategia);
	}

   /**
    * The row takes the model's strategy before it is stored, so its cells read the same way as the
    * other rows.
    */
   public void add(Data newCTMDatos){
		newCTMDatos.setLaEstrategia(estrategiaMostrar);
	    losDatos.addElement(newCTMDatos);
        fireTableDataChanged();
    }

	private void colocarEstrategiaMostrar(){
    	for(int i=0;i<losDatos.size();i++){
        	Data laFila=(Data)losDatos.elementAt(i);
        	laFila.setLaEstrategia(estrategiaMostrar);
    	}
        fireTableDataChanged();
   }

	public void fill(Vector vDatos){
		setLosDatos(vDatos);
        colocarEstrategiaMostrar();
	}

    /**
     * Uses the class of row 0's value for the whole column.
     */
    public Class getColumnClass(int col){
        if (losDatos.size()>0) return getValueAt(0, col).getClass();
        else{
            // With no rows, every column reports Object.
            return Object.class;
        }
    }

    public int getColumnCount(){
        return lasColumnas.size();
    }

    public String getColumnName(int col){
        return(String)lasColumnas.elementAt(col);
    }

    public ShowStrategy getEstrategiaMostrar() {
        return estrategiaMostrar;
    }

	public Vector getLasColumnas() {
		return lasColumnas;
	}

	public Vector getLosDatos() {
		return losDatos;
	}

	public int getRowCount(){
	    return losDatos.size();
    }

    public Object getValueAt(int row,int col){
        Data  elDato=(Data)losDatos.elementAt(row);
        return elDato.getValueAt(col);
    }

	/**
	 * Asks the row's own strategy, which add, fill and setEstrategiaMostrar keep equal to the
	 * model's.
	 */
	public boolean isCellEditable(int rowIndex,int columnIndex) {
        Data  elDato=(Data)losDatos.elementAt(rowIndex);
		return elDato.getLaEstrategia().isColumnEditable(columnIndex);
    }

    public void setEstrategiaMostrar(ShowStrategy newValue) {
        estrategiaMostrar = newValue;
		lasColumnas=newValue.getNameColumns();
        colocarEstrategiaMostrar();
    }

	private void setLasColumnas(Vector newValue) {
		lasColumnas = newValue;
	}

	private void setLosDatos(Vector newValue) {
		losDatos = newValue;
	}

    /**
     * Writes through the row's strategy and fires no table event.
     */
    public void setValueAt(Object aValue,int rowIndex,int columnIndex){
        Data elDato=(Data)losDatos.elementAt(rowIndex);
        elDato.setValueAt(columnIndex,aValue);
  	}

    /**
     * Builds a new row order from the given indexes, so [2,0,1] puts old row 2 first. Rows not
     * listed are dropped, and repeated indexes appear twice. No event is fired; refresh redraws
     * the table.
     */
    public void swap(int[] indexes){
        Vector newDatos=new Vector();
        for (int i=0;i<indexes.length;i++){
            newDatos.addElement(losDatos.elementAt(indexes[i]));
        }
        losDatos=newDatos;
    }

    /**
     * Exchanges two rows in place and, like the other swap, fires no event.
     */
    public void swap(int i,int j){
        Object ctmDatos=losDatos.elementAt(i);
        losDatos.setElementAt(losDatos.elementAt(j),i);
        losDatos.setElementAt(ctmDatos,j);
    }

    public void refresh(){
        fireTableDataChanged();
    }

}
