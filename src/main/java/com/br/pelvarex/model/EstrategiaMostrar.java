/*
 * Abstract strategy that names a table's columns and turns a data object into a row Vector. It
 * also says which columns may be edited and writes an edited value back into the object.
 */
package com.br.pelvarex.model;

import java.io.Serializable;
import java.util.Vector;

public abstract class EstrategiaMostrar implements Serializable{

	public EstrategiaMostrar(){}

	public abstract Vector getColumnas();

	/**
	 * Gives a width of 75 for each column named by getColumnas.
	 */
	public Vector getTamanoColumnas(){
		Vector vSizeEstandar=new Vector();
  		for(int i=0;i<getColumnas().size();i++) vSizeEstandar.addElement(new Integer(75));
        return vSizeEstandar;
   	}

	public abstract boolean isColumnEditable(int attribute);

	public abstract Vector mostrar(Object data);

	public abstract void setValueAt(Object data,int attribute,Object value);

}
