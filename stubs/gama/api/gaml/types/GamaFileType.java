package gama.api.gaml.types;

import java.util.*;

/** Stands in for the host's file types. */
public class GamaFileType {

	public static final Map<String, List<String>> EXTENSIONS = new HashMap<>();

	public static boolean verifyExtension(String type, String path) {
		return EXTENSIONS.get(type).contains(path.substring(path.lastIndexOf('.') + 1));
	}

}
