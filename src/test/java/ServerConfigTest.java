/*
 * Checks ServerConfig in each of the six packages: initializing the class adds id 57 to that
 * package's Static registry and sets host, name and port, with extraA and extraB null. clears
 * nulls the four string fields and zeroes port, and a later cinitclone restores the loaded values
 * while extraA keeps what was set after clears.
 */
import static org.junit.Assert.*;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Set;

import org.junit.Test;

/**
 * The jobs of ServerConfig, each run in all six packages.
 */
public class ServerConfigTest {
	static final String[] packages = { "b", "c", "d", "e", "f", "unnamed" };

	static Object get(Class<?> c, String field) throws Exception {
		// The null receiver works only because every field read here is static.
		return c.getField(field).get(null);
	}

	static void assertLoaded(String p, Class<?> c) throws Exception {
		assertEquals(p, "203.0.113.10", get(c, "host"));
		assertEquals(p, "Sample Realm", get(c, "name"));
		assertEquals(p, 14444, get(c, "port"));
	}

	@Test
	public void load() throws Exception {
		URL classes = b.Static.class.getProtectionDomain().getCodeSource().getLocation();
		// a loader of its own loads each class afresh, whatever the other tests did to the shared ones
		try (URLClassLoader loader = new URLClassLoader(new URL[] { classes }, null)) {
			for (String p : packages) {
				Set<?> registry = (Set<?>) get(loader.loadClass(p + ".Static"), "classes");
				assertFalse(p + " registry before load", registry.contains(57));
				// Passing true forces static initialization, which is what should add 57 to the
				// registry.
				Class<?> c = Class.forName(p + ".ServerConfig", true, loader);
				assertTrue(p + " registry after load", registry.contains(57));
				assertLoaded(p, c);
				assertNull(p, get(c, "extraA"));
				assertNull(p, get(c, "extraB"));
			}
		}
	}

	@Test
	public void clears() throws Exception {
		for (String p : packages) {
			Class<?> c = Class.forName(p + ".ServerConfig");
			c.getField("extraA").set(null, "a");
			c.getField("extraB").set(null, "b");
			c.getMethod("clears").invoke(null);
			for (String field : new String[] { "host", "name", "extraA", "extraB" })
				assertNull(p + "." + field, get(c, field));
			// port is an int, so it reads back as 0 rather than null.
			assertEquals(p, 0, get(c, "port"));
		}
	}

	@Test
	public void cinitcloneAfterClears() throws Exception {
		for (String p : packages) {
			Class<?> c = Class.forName(p + ".ServerConfig");
			c.getMethod("clears").invoke(null);
			// Setting extraA only after clears shows that cinitclone leaves it untouched.
			c.getField("extraA").set(null, "kept");
			c.getMethod("cinitclone").invoke(null);
			assertLoaded(p, c);
			assertEquals(p, "kept", get(c, "extraA"));
			assertNull(p, get(c, "extraB"));
		}
	}
}
