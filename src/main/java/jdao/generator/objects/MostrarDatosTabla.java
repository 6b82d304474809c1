/*
 * Presents Table objects as seven-column rows and lets the user toggle the two generation flags
 * and edit the target package. show and getNameColumns line up by position. isColumnEditable and
 * setValueAt must agree on the same three indexes, 0, 1 and 6.
 */
package jdao.generator.objects;

import com.br.pelvarex.model.ShowStrategy;

import java.util.Vector;

public class MostrarDatosTabla extends ShowStrategy {

  //-------------------------------------------------------------------------------------  
  public Vector getNameColumns() {
    Vector v=new Vector();
    v.addElement("Generar");
    v.addElement("DB prop");
    v.addElement("Catalogo");
    v.addElement("Esquema");
    v.addElement("Nombre");
    v.addElement("Tipo");
    v.addElement("Package");
    return v;
  }

  //-------------------------------------------------------------------------------------  
  public boolean isColumnEditable(int columnIndex) {
    // Indexes 0, 1 and 6 map to Generar, DB prop and Package; all other columns are display-only.
    switch (columnIndex) {
      case 0:
      case 1:
      case 6:
        return true;
      default:
        return false;
    }
  }

  //-------------------------------------------------------------------------------------  
  public Vector show(Object objeto) {
    Table dtTabla=(Table)objeto;
    Vector vDatos=new Vector();
    // The two flags come first, boxed as Boolean, matching the Generar and DB prop headers.
    vDatos.addElement(new Boolean(dtTabla.isGenerate()));
    vDatos.addElement(new Boolean(dtTabla.isDbProp_generate()));
    vDatos.addElement(dtTabla.getCatalogo());
    vDatos.addElement(dtTabla.getEsquema());
    vDatos.addElement(dtTabla.getName());
    vDatos.addElement(dtTabla.getTipo());
    vDatos.addElement(dtTabla.getStrPackage());
    return vDatos;
  }

  //-------------------------------------------------------------------------------------
  public String mostrarXML(Object newObject) {
    return null;
  }

  //-------------------------------------------------------------------------------------  
  public void setValueAt(Object data,int columnIndex, Object newValue) {
    Table tblDatabase=(Table)data;
    // Other indexes fall through the switch and leave the Table unchanged. Columns 0 and 1 need a
    // Boolean: a null gives NullPointerException and any other type gives ClassCastException.
    switch (columnIndex) {
      case 0:
        tblDatabase.setGenerate(((Boolean)newValue).booleanValue());      
        break;
      case 1:
        tblDatabase.setDbProp_generate(((Boolean)newValue).booleanValue());      
        break;
      case 6:
        // Concatenating with "" turns any value into its string form, so a null becomes the text
        // null.
        tblDatabase.setStrPackage(""+newValue);      
        break;
    }
  }

}
