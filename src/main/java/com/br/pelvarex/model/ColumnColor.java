package com.br.pelvarex.model;

import java.awt.Color;

import javax.swing.table.DefaultTableCellRenderer;

public class ColumnColor   extends DefaultTableCellRenderer{

public ColumnColor(){
super();
setHorizontalAlignment(RIGHT);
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
