package com.br.pelvarex.model;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class ColumnColor   extends DefaultTableCellRenderer{

public ColumnColor(){
super();
setHorizontalAlignment(RIGHT);
}

public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int column){
// Clears the red of an earlier cell, so a value without a minus sign is drawn on the table's own
// background.
setBackground(null);
return super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
}

public void setValue(Object value){
try{
// Any value whose text contains a minus sign gets a red background.
if ((value!=null)&&(value.toString().indexOf("-")!=-1)) setBackground(Color.red);
}
catch(Exception e){}
super.setValue(value);
}


}
