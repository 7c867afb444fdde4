/*
 * Keeps server settings in static fields, which cinitclone fills at class load and clears resets
 * to null and zero.
 */
package e;

public class ServerConfig {
	public static String host;
	public static String name;
	/**
	 * cinitclone leaves these two null.
	 */
	public static String extraA;
	public static String extraB;
	public static int port;

	public static void cinitclone() {
		host = "203.0.113.10";
		name = "Sample Realm";
		port = 14444;
	}

	public static void clears() {
		host = null;
		name = null;
		extraA = null;
		extraB = null;
		port = 0;
	}

	static {
		// register with the static registry under class id 57
		Static.regClass(57);
		cinitclone();
	}
}
