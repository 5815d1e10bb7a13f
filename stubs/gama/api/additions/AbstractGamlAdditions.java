package gama.api.additions;

import gama.api.gaml.types.GamaFileType;
import gama.api.runtime.IScope;
import java.util.*;

/** Stands in for the host's registry of GAML additions. */
public abstract class AbstractGamlAdditions {

	public interface GamaGetter {
		Object get(IScope scope, Object[] operands) throws Exception;
	}

	static final Map<String, List<GamaGetter>> OPERATORS = new HashMap<>();

	protected static final Class<?> SC = IScope.class, S = String.class, I = Integer.class, B = Boolean.class,
			i = int.class, IM = Object.class, GF = Object.class;

	protected static final int[] AI = {};

	protected static final boolean F = false;

	public abstract void initialize() throws SecurityException, NoSuchMethodException;

	public static Object run(String operator, int overload, Object... operands) throws Exception {
		return OPERATORS.get(operator).get(overload).get(null, operands);
	}

	protected static String[] S(String... s) {
		return s;
	}

	protected static int[] I(int... i) {
		return i;
	}

	protected void _operator(String[] names, Object method, String doc, int[] types, Class<?> returns,
			boolean isConst, int type, int content, int index, int contentContent, GamaGetter helper, boolean lazy) {
		// Keeps only the first name and the helper and ignores the signature and metadata, unlike
		// GAMA's registry, which records operator signatures for type checking.
		OPERATORS.computeIfAbsent(names[0], k -> new ArrayList<>()).add(helper);
	}

	protected void _operator(String[] names, Object method, int type, int[] types, Class<?> returns,
			boolean isConst, String fileType, GamaGetter helper) {
		_operator(names, method, null, types, returns, isConst, type, 0, 0, 0, helper, false);
	}

	protected void _file(String name, Class<?> type, GamaGetter builder, int bufferType, int index, int content,
			String[] extensions) {
		GamaFileType.EXTENSIONS.put(name, List.of(extensions));
	}

}
