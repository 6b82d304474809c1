/*
 * Holds one named JDBC connection setting, made of a driver class, a URL and a name, together with
 * a list of FieldTypes entries added one at a time.
 */
package jdao.generator.objects;

import java.util.Collection;
import java.util.Vector;

public class JdbcConnection {
    private String name;
    private String driverClass;
    private String url;
    /**
     * The Vector keeps insertion order, and getTypes hands out this same collection, so a caller
     * that adds to it or clears it changes this connection's type list.
     */
    private Collection cllTypes=new Vector();
    //------------------------------------------------------------------------
    public void addType(FieldTypes newType) {
        cllTypes.add(newType);
    }

    //------------------------------------------------------------------------
    public String getDriverClass() {
        return driverClass;
    }

    //------------------------------------------------------------------------
    public String getName() {
        return name;
    }

    //------------------------------------------------------------------------
    public Collection getTypes() {
        return cllTypes;
    }

    //------------------------------------------------------------------------
    public String getUrl() {
        return url;
    }

    //------------------------------------------------------------------------       
    public void setDriverClass(String newDriverClass) {
        driverClass = newDriverClass;
    }

    //------------------------------------------------------------------------
    public void setName(String newName) {
        name = newName;
    }

    //------------------------------------------------------------------------
    public void setUrl(String newUrl) {
        url = newUrl;
    }

    //------------------------------------------------------------------------
    public String toString() {
        // Any display that calls toString shows just the name, which is null until setName is
        // called.
        return name;
    }


}
