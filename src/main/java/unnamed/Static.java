package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The static registry of package unnamed: the class ids that have registered here.
 */
public class Static {
	public static final Set<Integer> classes = new LinkedHashSet<>();

	/**
	 * Records the class id in this package's registry.
	 */
	public static void regClass(int id) {
		classes.add(id);
	}
}
