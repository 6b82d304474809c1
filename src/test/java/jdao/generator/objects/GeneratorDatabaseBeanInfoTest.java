/*
 * Asks Introspector for GeneratorDatabase's BeanInfo and checks what it describes. The properties
 * must be exactly the five named, each with a getter and all but jdbcConnection with a setter.
 * tblMdlObjects must round-trip one model instance, the generator's methods must be listed, and a
 * 16x16 color icon must be supplied.
 */
package jdao.generator.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.junit.Test;

import com.br.pelvarex.model.TableModel;

public class GeneratorDatabaseBeanInfoTest {

	@Test
	public void introspectorDescribesPropertiesMethodsAndIcon() throws Exception {
		BeanInfo info = Introspector.getBeanInfo(GeneratorDatabase.class);
		GeneratorDatabase generator = new GeneratorDatabase();
		generator.setConnection(new Connection());
		TableModel model = new TableModel(new Vector(), new MostrarDatosTabla());

		Set<String> properties = new TreeSet<String>();
		for (PropertyDescriptor p : info.getPropertyDescriptors()) {
			// Object's class property comes in through the additional bean info.
			if (p.getName().equals("class"))
				continue;
			properties.add(p.getName());
			assertNotNull(p.getName(), p.getReadMethod());
			// A write method must be present for every property except jdbcConnection, which is
			// read-only.
			assertEquals(p.getName(), !p.getName().equals("jdbcConnection"), p.getWriteMethod() != null);
			if (p.getName().equals("tblMdlObjects")) {
				// Writes the model through the descriptor and reads back the very same instance.
				p.getWriteMethod().invoke(generator, model);
				assertSame(model, p.getReadMethod().invoke(generator));
			}
		}
		// An exact set, so an added or a lost property fails.
		assertEquals(Set.of("connection", "jdbcConnection", "sqlConnection", "targetDirectory", "tblMdlObjects"), properties);

		Set<String> methods = new TreeSet<String>();
		for (MethodDescriptor m : info.getMethodDescriptors())
			methods.add(m.getName());
		// containsAll allows further descriptors, such as the methods of Object.
		assertTrue(methods.containsAll(Set.of("getSqlConnection", "getTargetDirectory", "getTblMdlObjects", "setSqlConnection", "setTargetDirectory", "setTblMdlObjects", "toGenerate")));

		// ImageIcon waits for the image to load, so its width and height are known.
		ImageIcon icon = new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_16x16));
		assertEquals(16, icon.getIconWidth());
		assertEquals(16, icon.getIconHeight());
	}
}
