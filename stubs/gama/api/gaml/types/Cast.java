package gama.api.gaml.types;

import gama.api.runtime.IScope;

/** Stands in for the host's casts. */
public class Cast {

	public static Integer asInt(IScope scope, Object o) {
		return ((Number) o).intValue();
	}

	public static String asString(IScope scope, Object o) {
		return String.valueOf(o);
	}

}
