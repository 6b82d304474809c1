/*
 * Tells a ShowStrategy table view how to present Column objects as three read-only columns: name,
 * type and size.
 */
package jdao.generator.objects;

import com.br.pelvarex.model.ShowStrategy;

import java.util.Vector;

public class MostrarDatosColumna extends ShowStrategy {

  //-------------------------------------------------------------------------------------  
  public Vector getNameColumns() {
    // The header order must match the element order built in show, since rows and headers are
    // matched by position.
    Vector v=new Vector();
    v.addElement("Nombre");
    v.addElement("Tipo");
    v.addElement("Tamano");
    return v;
  }

  //-------------------------------------------------------------------------------------  
  public boolean isColumnEditable(int column) {
        return false;
  }

  //-------------------------------------------------------------------------------------  
  public Vector show(Object newObject) {
    // The cast throws ClassCastException for anything that is not a Column, so only Column rows
    // can be shown with this strategy.
    Column dtColumna=(Column)newObject;
    Vector vDatos=new Vector();
    vDatos.addElement(dtColumna.getNombre());
    vDatos.addElement(dtColumna.getTipo());
    // The size is an int and is wrapped in Integer because a Vector holds only objects.
    vDatos.addElement(new Integer(dtColumna.getTamano()));
    return vDatos;
  }

  //-------------------------------------------------------------------------------------
  public String mostrarXML(Object newObject) {
    return null;
  }

  //-------------------------------------------------------------------------------------  
  public void setValueAt(Object data,int columnIndex, Object newValue) {
  }

}
