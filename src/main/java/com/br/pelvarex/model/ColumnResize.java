/*
 * Sets each table column's preferred width from the strategy's width list, matched by position. A
 * null strategy or a null list leaves the widths as they are. The table needs at least as many
 * columns as there are widths.
 */
package com.br.pelvarex.model;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class ColumnResize  {

	public ColumnResize(){super();}

    public  static void cambiarSizeColumn(JTable table,ShowStrategy estrategia){
		if (estrategia!=null){
			Vector vSize=estrategia.getSizeColumns();
			if(vSize!=null){
				for(int i=0;i<vSize.size();i++){
            		TableColumn  tblColumn = table.getColumnModel().getColumn(i);
   					tblColumn.setPreferredWidth(((Number)vSize.elementAt(i)).intValue());
				}
   			}
  		}
	}


}
