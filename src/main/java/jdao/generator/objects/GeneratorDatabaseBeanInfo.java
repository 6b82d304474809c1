/*
 * Supplies JavaBeans introspection data for GeneratorDatabase: a bean descriptor, icons, five
 * property descriptors, seven method descriptors, an empty event list and the superclass's bean
 * info as additional info. Each descriptor builder first asks for the exact public method by name
 * and parameter types, then falls back to findMethod, which matches only by name and argument
 * count. Property builders then fall back to the naming-convention PropertyDescriptor constructor,
 * and every builder returns null as a last resort. Each caught failure goes to handleException,
 * whose body is empty, so lookups degrade without any report. The class keeps no state, so each
 * call builds new descriptor objects.
 */
package jdao.generator.objects;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.Class;
import java.lang.reflect.Method;

public class GeneratorDatabaseBeanInfo extends SimpleBeanInfo {
    /**
     * Builds the "connection" property from getConnection() and setConnection(Connection). The
     * unqualified Connection resolves to a type in this package, not java.sql.Connection, because
     * neither is imported, so this setter type differs from the one used for sqlConnection.
     */
    public PropertyDescriptor connectionPropertyDescriptor() {
        PropertyDescriptor aDescriptor;
        try {
            try {
                Method aGetMethod;
                try {
                    Class[] aGetMethodParameterTypes = new Class[0];
                    aGetMethod = getBeanClass().getMethod("getConnection", aGetMethodParameterTypes);
                } catch (Throwable exception1) {
                    handleException(exception1);
                    // Reached when the exact signature is absent or inaccessible; the result may
                    // be null if no public no-argument getConnection exists.
                    aGetMethod = findMethod(getBeanClass(), "getConnection", 0);
                }
                Method aSetMethod;
                try {
                    Class[] aSetMethodParameterTypes = new Class[1];
                    aSetMethodParameterTypes[0] = Connection.class;
                    aSetMethod = getBeanClass().getMethod("setConnection", aSetMethodParameterTypes);
                } catch (Throwable exception2) {
                    handleException(exception2);
                    aSetMethod = findMethod(getBeanClass(), "setConnection", 1);
                }
                // The explicit-method constructor checks that getter and setter agree on the
                // property type; if it throws, the catch below rebuilds the descriptor from names
                // alone.
                aDescriptor = new PropertyDescriptor("connection", aGetMethod, aSetMethod);
            } catch (Throwable exception3) {
                handleException(exception3);
                // Derives accessors from the capitalised property name, so "connection" looks for
                // isConnection or getConnection and setConnection; if neither reader nor writer
                // fits, the constructor throws and the outer catch returns null.
                aDescriptor = new PropertyDescriptor("connection", getBeanClass());
            }
        } catch (Throwable exception4) {
            handleException(exception4);
            // A null here becomes a null element in the array from getPropertyDescriptors rather
            // than shortening it.
            return null;
        }
        return aDescriptor;
    }

    /**
     * Linear scan over the public methods, inherited ones included, returning the first whose name
     * and parameter count both match. For example, findMethod(GeneratorDatabase.class,
     * "setSqlConnection", 1) skips getSqlConnection (0 parameters) and returns a one-argument
     * setSqlConnection. With several same-named overloads of that arity, which one wins depends on
     * the unspecified order of getMethods().
     */
    public static Method findMethod(Class cls, String methodName, int args) {
        try {
            Method[] methods = cls.getMethods();
            for (Method method : methods) {
                // The parameter count is compared first, which is cheaper than the string
                // comparison and short-circuits it for most methods.
                if (method.getParameterTypes().length != args || !method.getName().equals(methodName)) {
                    continue;
                }
                return method;
            }
            return null;
        } catch (Throwable exception) {
            // Any failure, such as a null class, yields null, the same as no match, so callers
            // cannot tell the two apart.
            return null;
        }
    }

    /**
     * Adds the superclass's bean info so its properties and methods are merged with the ones
     * described here.
     */
    @Override
    public BeanInfo[] getAdditionalBeanInfo() {
        BeanInfo result = null;
        Class superClass;
        try {
            // If getBeanDescriptor returned null, the chained call throws and the catch turns it
            // into a null result, meaning no additional info.
            superClass = this.getBeanDescriptor().getBeanClass().getSuperclass();
        } catch (Throwable exception) {
            return null;
        }
        try {
            // Introspector.getBeanInfo on the superclass covers that class and its ancestors. An
            // IntrospectionException is swallowed, which leaves result null.
            result = Introspector.getBeanInfo(superClass);
        } catch (IntrospectionException introspectionException) {
        }
        if (result != null) {
            return new BeanInfo[]{result};
        }
        return null;
    }

    /**
     * Static, so the instance-style this.getBeanClass() calls below resolve to it directly; every
     * builder looks up methods on GeneratorDatabase through it.
     */
    public static Class getBeanClass() {
        return GeneratorDatabase.class;
    }

    /**
     * The returned name is a fixed literal, the name of the class getBeanClass() loads.
     */
    public static String getBeanClassName() {
        return "jdao.generator.objects.GeneratorDatabase";
    }

    @Override
    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor aDescriptor = null;
        try {
            // If construction or either setter throws, the catch leaves aDescriptor null and that
            // null is returned.
            aDescriptor = new BeanDescriptor(GeneratorDatabase.class);
            aDescriptor.setDisplayName("com.br.generator.objects.GeneratorDatabase");
            aDescriptor.setShortDescription("com.br.generator.objects.GeneratorDatabase");
        } catch (Throwable throwable) {
        }
        return aDescriptor;
    }

    @Override
    public EventSetDescriptor[] getEventSetDescriptors() {
        try {
            // An empty array, unlike null, tells the introspector the bean has no event sets, so
            // it does not look for listener methods by reflection.
            EventSetDescriptor[] aDescriptorList = new EventSetDescriptor[]{};
            return aDescriptorList;
        } catch (Throwable exception) {
            this.handleException(exception);
            return null;
        }
    }

    @Override
    public Image getIcon(int iconKind) {
        Image image = null;
        // Both colour kinds get the same 16-pixel image. The mono kinds and any other value yield
        // null.
        if (iconKind == BeanInfo.ICON_COLOR_16x16) {
            // loadImage resolves the path as a resource relative to this class and returns null if
            // the image cannot be loaded.
            image = this.loadImage("/images/modify16.gif");
        }
        if (iconKind == BeanInfo.ICON_COLOR_32x32) {
            image = this.loadImage("/images/modify16.gif");
        }
        return image;
    }

    @Override
    public MethodDescriptor[] getMethodDescriptors() {
        try {
            // The array order is fixed by this list: the three getters, the three setters, then
            // toGenerate. A builder that fails contributes a null element; the outer catch is
            // reached only if a builder itself throws, since each one catches its own errors.
            MethodDescriptor[] aDescriptorList = new MethodDescriptor[]{this.getSqlConnectionMethodDescriptor(), this.getTargetDirectoryMethodDescriptor(), this.getTblMdlObjectsMethodDescriptor(), this.setSqlConnection_javasqlConnectionMethodDescriptor(), this.setTargetDirectory_javalangStringMethodDescriptor(), this.setTblMdlObjects_javaxswingtableTableModelMethodDescriptor(), this.toGenerateMethodDescriptor()};
            return aDescriptorList;
        } catch (Throwable exception) {
            this.handleException(exception);
            return null;
        }
    }

    @Override
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            // Five properties in this order: connection, jdbcConnection, sqlConnection,
            // targetDirectory, tblMdlObjects. Any builder that gives up leaves null at its
            // position.
            PropertyDescriptor[] aDescriptorList = new PropertyDescriptor[]{this.connectionPropertyDescriptor(), this.jdbcConnectionPropertyDescriptor(), this.sqlConnectionPropertyDescriptor(), this.targetDirectoryPropertyDescriptor(), this.tblMdlObjectsPropertyDescriptor()};
            return aDescriptorList;
        } catch (Throwable exception) {
            this.handleException(exception);
            return null;
        }
    }

    /**
     * Describes the no-argument getSqlConnection. The empty ParameterDescriptor array states that
     * there are no parameters, and the same getter is also used by
     * sqlConnectionPropertyDescriptor.
     */
    public MethodDescriptor getSqlConnectionMethodDescriptor() {
        MethodDescriptor aDescriptor;
        try {
            Method aMethod;
            try {
                Class[] aParameterTypes = new Class[0];
                aMethod = this.getBeanClass().getMethod("getSqlConnection", aParameterTypes);
            } catch (Throwable exception) {
                this.handleException(exception);
                aMethod = GeneratorDatabaseBeanInfo.findMethod(this.getBeanClass(), "getSqlConnection", 0);
            }
            try {
                ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[]{};
                aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
            } catch (Throwable exception) {
                this.handleException(exception);
                // Retries without parameter descriptors; if this constructor also throws, the
                // outer catch returns null.
                aDescriptor = new MethodDescriptor(aMethod);
            }
        } catch (Throwable exception) {
            this.handleException(exception);
            return null;
        }
        return aDescriptor;
    }

    /**
     * Same lookup chain as getSqlConnectionMethodDescriptor, applied to the no-argument
     * getTargetDirectory.
     */
    public MethodDescriptor getTargetDirectoryMethodDescriptor() {
        MethodDescriptor aDescriptor;
        try {
            Method aMethod;
            try {
                Class[] aParameterTypes = new Class[0];
                aMethod = this.getBeanClass().getMethod("getTargetDirectory", aParameterTypes);
            } catch (Throwable exception) {
                this.handleException(exception);
                aMethod = GeneratorDatabaseBeanInfo.findMethod(this.getBeanClass(), "getTargetDirectory", 0);
            }
            try {
                ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[]{};
                aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
            } catch (Throwable exception) {
                this.handleException(exception);
                aDescriptor = new MethodDescriptor(aMethod);
            }
        } catch (Throwable exception) {
            this.handleException(exception);
            return null;
        }
        return aDescriptor;
    }

    /**
     * Same lookup chain, applied to the no-argument getTblMdlObjects.
     */
    public MethodDescriptor getTblMdlObjectsMethodDescriptor() {
        MethodDescriptor aDescriptor;
        try {
            Method aMethod;
            try {
                Class[] aParameterTypes = new Class[0];
                aMethod = this.getBeanClass().getMethod("getTblMdlObjects", aParameterTypes);
            } catch (Throwable exception) {
                this.handleException(exception);
                aMethod = GeneratorDatabaseBeanInfo.findMethod(this.getBeanClass(), "getTblMdlObjects", 0);
            }
            try {
                ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[]{};
                aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
            } catch (Throwable exception) {
                this.handleException(exception);
                aDescriptor = new MethodDescriptor(aMethod);
            }
        } catch (Throwable exception) {
            this.handleException(exception);
            return null;
        }
        return aDescriptor;
    }

    /**
     * Receives every exception caught in this class and does nothing with it, so each catch block
     * acts purely as a switch to its fallback path.
     */
    private void handleException(Throwable exception) {
    }

    /**
     * Builds the "jdbcConnection" property. The setter is matched against the unqualified
     * JdbcConnection type, which resolves within this package; otherwise it follows the same
     * three-step fallback as connectionPropertyDescriptor.
     */
    public PropertyDescriptor jdbcConnectionPropertyDescriptor() {
        PropertyDescriptor aDescriptor;
        try {
            try {
                Method aGetMethod;
                try {
                    Class[] aGetMethodParameterTypes = new Class[0];
                    aGetMethod = this.getBeanClass().getMethod("getJdbcConnection", aGetMethodParameterTypes);
                } catch (Throwable exception1) {
                    this.handleException(exception1);
                    aGetMethod = GeneratorDatabaseBeanInfo.findMethod(this.getBeanClass(), "getJdbcConnection", 0);
                }
                Method aSetMethod;
                try {
                    Class[] aSetMethodParameterTypes = new Class[1];
                    aSetMethodParameterTypes[0] = JdbcConnection.class;
                    aSetMethod = this.getBeanClass().getMethod("setJdbcConnection", aSetMethodParameterTypes);
                } catch (Throwable exception2) {
                    this.handleException(exception2);
                    aSetMethod = GeneratorDatabaseBeanInfo.findMethod(this.getBeanClass(), "setJdbcConnection", 1);
                }
                aDescriptor = new PropertyDescriptor("jdbcConnection", aGetMethod, aSetMethod);
            } catch (Throwable exception3) {
                this.handleException(exception3);
                aDescriptor = new PropertyDescriptor("jdbcConnection", this.getBeanClass());
            }
        } catch (Throwable exception4) {
            this.handleException(exception4);
            return null;
        }
        return aDescriptor;
    }

    public MethodDescriptor setSqlConnection_javasqlConnectionMethodDescriptor() {
        MethodDescriptor aDescriptor;
        try {
            Method aMethod;
            try {
                Class[] aParameterTypes = new Class[1];
                // Here the parameter type is fully qualified as java.sql.Connection, so this
                // targets a different setter from the one matched in connectionPropertyDescriptor.
                aParameterTypes[0] = java.sql.Connection.class;
                aMethod = this.getBeanClass().getMethod("setSqlConnection", aParameterTypes);
            } catch (Throwable exception) {
                this.handleException(exception);
                aMethod = GeneratorDatabaseBeanInfo.findMethod(this.getBeanClass(), "setSqlConnection", 1);
            }
            try {
                ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
                // The single parameter gets the programmatic name "arg1" and the display name
                // "newSqlConnection", which a builder tool shows in place of the raw name.
                aParameterDescriptor1.setName("arg1");
                aParameterDescriptor1.setDisplayName("newSqlConnection");
                ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[]{aParameterDescriptor1};
                aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
            } catch (Throwable exception) {
                this.handleException(exception);
                aDescriptor = new MethodDescriptor(aMethod);
            }
        } catch (Throwable exception) {
            this.handleException(exception);
            return null;
        }
        return aDescriptor;
    }

    /**
     * Describes setTargetDirectory(String) with one named parameter; if the exact signature is
     * missing, findMethod takes any public one-argument setTargetDirectory.
     */
    public MethodDescriptor setTargetDirectory_javalangStringMethodDescriptor() {
        MethodDescriptor aDescriptor;
        try {
            Method aMethod;
            try {
                Class[] aParameterTypes = new Class[1];
                aParameterTypes[0] = String.class;
                aMethod = this.getBeanClass().getMethod("setTargetDirectory", aParameterTypes);
            } catch (Throwable exception) {
                this.handleException(exception);
                aMethod = GeneratorDatabaseBeanInfo.findMethod(this.getBeanClass(), "setTargetDirectory", 1);
            }
            try {
                ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
                aParameterDescriptor1.setName("arg1");
                aParameterDescriptor1.setDisplayName("newTargetDirectory");
                ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[]{aParameterDescriptor1};
                aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
            } catch (Throwable exception) {
                this.handleException(exception);
                aDescriptor = new MethodDescriptor(aMethod);
            }
        } catch (Throwable exception) {
            this.handleException(exception);
            return null;
        }
        return aDescriptor;
    }

    /**
     * Describes setTblMdlObjects(TableModel), matching the TableModel type that
     * tblMdlObjectsPropertyDescriptor also uses for its setter.
     */
    public MethodDescriptor setTblMdlObjects_javaxswingtableTableModelMethodDescriptor() {
        MethodDescriptor aDescriptor;
        try {
            Method aMethod;
            try {
                Class[] aParameterTypes = new Class[1];
                aParameterTypes[0] = javax.swing.table.TableModel.class;
                aMethod = this.getBeanClass().getMethod("setTblMdlObjects", aParameterTypes);
            } catch (Throwable exception) {
                this.handleException(exception);
                aMethod = GeneratorDatabaseBeanInfo.findMethod(this.getBeanClass(), "setTblMdlObjects", 1);
            }
            try {
                ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
                aParameterDescriptor1.setName("arg1");
                aParameterDescriptor1.setDisplayName("newTblMdlObjects");
                ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[]{aParameterDescriptor1};
                aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
            } catch (Throwable exception) {
                this.handleException(exception);
                aDescriptor = new MethodDescriptor(aMethod);
            }
        } catch (Throwable exception) {
            this.handleException(exception);
            return null;
        }
        return aDescriptor;
    }

    /**
     * Builds the "sqlConnection" property from the same getSqlConnection and
     * setSqlConnection(java.sql.Connection) methods that the two method descriptors expose.
     */
    public PropertyDescriptor sqlConnectionPropertyDescriptor() {
        PropertyDescriptor aDescriptor;
        try {
            try {
                Method aGetMethod;
                try {
                    Class[] aGetMethodParameterTypes = new Class[0];
                    aGetMethod = this.getBeanClass().getMethod("getSqlConnection", aGetMethodParameterTypes);
                } catch (Throwable exception1) {
                    this.handleException(exception1);
                    aGetMethod = GeneratorDatabaseBeanInfo.findMethod(this.getBeanClass(), "getSqlConnection", 0);
                }
                Method aSetMethod;
                try {
                    Class[] aSetMethodParameterTypes = new Class[1];
                    aSetMethodParameterTypes[0] = java.sql.Connection.class;
                    aSetMethod = this.getBeanClass().getMethod("setSqlConnection", aSetMethodParameterTypes);
                } catch (Throwable exception2) {
                    this.handleException(exception2);
                    aSetMethod = GeneratorDatabaseBeanInfo.findMethod(this.getBeanClass(), "setSqlConnection", 1);
                }
                aDescriptor = new PropertyDescriptor("sqlConnection", aGetMethod, aSetMethod);
            } catch (Throwable exception3) {
                this.handleException(exception3);
                aDescriptor = new PropertyDescriptor("sqlConnection", this.getBeanClass());
            }
        } catch (Throwable exception4) {
            this.handleException(exception4);
            return null;
        }
        return aDescriptor;
    }

    /**
     * Builds the "targetDirectory" property from getTargetDirectory and
     * setTargetDirectory(String); the naming fallback would look for the same two names.
     */
    public PropertyDescriptor targetDirectoryPropertyDescriptor() {
        PropertyDescriptor aDescriptor;
        try {
            try {
                Method aGetMethod;
                try {
                    Class[] aGetMethodParameterTypes = new Class[0];
                    aGetMethod = this.getBeanClass().getMethod("getTargetDirectory", aGetMethodParameterTypes);
                } catch (Throwable exception1) {
                    this.handleException(exception1);
                    aGetMethod = GeneratorDatabaseBeanInfo.findMethod(this.getBeanClass(), "getTargetDirectory", 0);
                }
                Method aSetMethod;
                try {
                    Class[] aSetMethodParameterTypes = new Class[1];
                    aSetMethodParameterTypes[0] = String.class;
                    aSetMethod = this.getBeanClass().getMethod("setTargetDirectory", aSetMethodParameterTypes);
                } catch (Throwable exception2) {
                    this.handleException(exception2);
                    aSetMethod = GeneratorDatabaseBeanInfo.findMethod(this.getBeanClass(), "setTargetDirectory", 1);
                }
                aDescriptor = new PropertyDescriptor("targetDirectory", aGetMethod, aSetMethod);
            } catch (Throwable exception3) {
                this.handleException(exception3);
                aDescriptor = new PropertyDescriptor("targetDirectory", this.getBeanClass());
            }
        } catch (Throwable exception4) {
            this.handleException(exception4);
            return null;
        }
        return aDescriptor;
    }

    /**
     * Builds the "tblMdlObjects" property; the setter must take javax.swing.table.TableModel to
     * pass the exact lookup, otherwise findMethod accepts any one-argument setTblMdlObjects.
     */
    public PropertyDescriptor tblMdlObjectsPropertyDescriptor() {
        PropertyDescriptor aDescriptor;
        try {
            try {
                Method aGetMethod;
                try {
                    Class[] aGetMethodParameterTypes = new Class[0];
                    aGetMethod = this.getBeanClass().getMethod("getTblMdlObjects", aGetMethodParameterTypes);
                } catch (Throwable exception1) {
                    this.handleException(exception1);
                    aGetMethod = GeneratorDatabaseBeanInfo.findMethod(this.getBeanClass(), "getTblMdlObjects", 0);
                }
                Method aSetMethod;
                try {
                    Class[] aSetMethodParameterTypes = new Class[1];
                    aSetMethodParameterTypes[0] = javax.swing.table.TableModel.class;
                    aSetMethod = this.getBeanClass().getMethod("setTblMdlObjects", aSetMethodParameterTypes);
                } catch (Throwable exception2) {
                    this.handleException(exception2);
                    aSetMethod = GeneratorDatabaseBeanInfo.findMethod(this.getBeanClass(), "setTblMdlObjects", 1);
                }
                aDescriptor = new PropertyDescriptor("tblMdlObjects", aGetMethod, aSetMethod);
            } catch (Throwable exception3) {
                this.handleException(exception3);
                aDescriptor = new PropertyDescriptor("tblMdlObjects", this.getBeanClass());
            }
        } catch (Throwable exception4) {
            this.handleException(exception4);
            return null;
        }
        return aDescriptor;
    }

    /**
     * Describes the no-argument toGenerate, the only listed method that is not a property getter
     * or setter.
     */
    public MethodDescriptor toGenerateMethodDescriptor() {
        MethodDescriptor aDescriptor;
        try {
            Method aMethod;
            try {
                Class[] aParameterTypes = new Class[0];
                aMethod = this.getBeanClass().getMethod("toGenerate", aParameterTypes);
            } catch (Throwable exception) {
                this.handleException(exception);
                aMethod = GeneratorDatabaseBeanInfo.findMethod(this.getBeanClass(), "toGenerate", 0);
            }
            try {
                ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[]{};
                aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
            } catch (Throwable exception) {
                this.handleException(exception);
                // Same retry without parameter descriptors as the other method builders; a second
                // failure yields null, which lands last in the getMethodDescriptors array.
                aDescriptor = new MethodDescriptor(aMethod);
            }
        } catch (Throwable exception) {
            this.handleException(exception);
            return null;
        }
        return aDescriptor;
    }
}
