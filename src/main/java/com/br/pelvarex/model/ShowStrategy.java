/*
 * Abstract strategy that TableModel and each Data row use for column names and widths. It also
 * builds a row Vector from a data object with show, and stores an edited cell value back with
 * setValueAt.
 */
package com.br.pelvarex.model;

import java.io.Serializable;
import java.util.Vector;

public abstract class ShowStrategy implements Serializable{

public ShowStrategy(){}

	public abstract Vector getNameColumns();

    /**
     * Defaults to 75 per column name, so three names give [75, 75, 75].
     */
    public Vector getSizeColumns(){
		Vector vSizeEstandar=new Vector();
  		for(int i=0;i<getNameColumns().size();i++) vSizeEstandar.addElement(new Integer(75));
        return vSizeEstandar;
   	}

	public abstract boolean isColumnEditable(int attribute);

	public abstract Vector show(Object data);

	public abstract void setValueAt(Object data,int attribute,Object value);

}
