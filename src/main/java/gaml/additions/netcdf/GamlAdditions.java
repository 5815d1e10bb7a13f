/*
 * Registers NetCDF support with the GAML additions: a "netcdf" file type tied to the "nc"
 * extension, a type-check operator, three file-building operators, and four operators that forward
 * to static methods of GamaNetCDFFile. Each registration pairs a reflected Method or Constructor
 * with a lambda that unpacks the argument array and calls the same target directly.
 */
package gaml.additions.netcdf;

import gama.api.additions.AbstractGamlAdditions;
import gama.api.gaml.types.Cast;
import gama.api.gaml.types.GamaFileType;
import gama.plugin.netcdf.file.GamaNetCDFFile;

public class GamlAdditions extends AbstractGamlAdditions {

	/**
	 * Any reflected signature that does not exist throws NoSuchMethodException here, so a failure
	 * aborts the rest of registration.
	 */
	@Override
	public void initialize() throws SecurityException, NoSuchMethodException {
		initializeOperator();
		initializeFile();

	}

	public void initializeOperator() throws SecurityException, NoSuchMethodException {
		_operator(S("getGridsSize"),
				GamaNetCDFFile.class.getMethod("getGridsSize", SC, GamaNetCDFFile.class), null, AI, I, F, -13, -13, -13,
				-13, (s, o) -> GamaNetCDFFile.getGridsSize(s, (GamaNetCDFFile) o[0]), F);
		// The lambda converts the five trailing arguments with Cast.asInt, matching the five int
		// parameters passed to getMethod.
		_operator(S("readDataSlice"),
				GamaNetCDFFile.class.getMethod("readDataSlice", SC, GamaNetCDFFile.class, i, i, i, i, i), null, AI,
				IM, F, -13, -13, -13, -13, (s, o) -> GamaNetCDFFile.readDataSlice(s, (GamaNetCDFFile) o[0],
						Cast.asInt(s, o[1]), Cast.asInt(s, o[2]), Cast.asInt(s, o[3]), Cast.asInt(s, o[4]), Cast.asInt(s, o[5])), F);
		_operator(S("openDataSet"),
				GamaNetCDFFile.class.getMethod("openDataSet", SC, GamaNetCDFFile.class), null, AI, B, F, -13, -13, -13,
				-13, (s, o) -> GamaNetCDFFile.openDataSet(s, (GamaNetCDFFile) o[0]), F);
		_operator(S("getTimeAxisSize"),
				GamaNetCDFFile.class.getMethod("getTimeAxisSize", SC, GamaNetCDFFile.class, i), null, AI, I, F, -13,
				-13, -13, -13, (s, o) -> GamaNetCDFFile.getTimeAxisSize(s, (GamaNetCDFFile) o[0], Cast.asInt(s, o[1])), F);
	}

	public void initializeFile() throws SecurityException, NoSuchMethodException {
		_file("netcdf", GamaNetCDFFile.class, (s, o) -> new GamaNetCDFFile(s, (String) o[0]), 5, 1, 13, S("nc"));
		// Passes null where the other operators pass a Method; the lambda only checks the
		// argument's extension against "netcdf".
		_operator(S("is_netcdf"), null, "Returns true if the parameter is a netcdf file", I(0), B, true, 3, 0, 0, 0,
				(s, o) -> GamaFileType.verifyExtension("netcdf", Cast.asString(s, o[0])), false);
		// These three overloads differ only by an optional second argument, which is either
		// absent, an int or a String.
		_operator(S("netcdf_file"), GamaNetCDFFile.class.getConstructor(SC, S), 13, I(0), GF, false, "netcdf",
				(s, o) -> new GamaNetCDFFile(s, (String) o[0]));
		_operator(S("netcdf_file"), GamaNetCDFFile.class.getConstructor(SC, S, I), 13, I(0), GF, false, "netcdf",
				(s, o) -> new GamaNetCDFFile(s, (String) o[0], Cast.asInt(s, o[1])));
		_operator(S("netcdf_file"), GamaNetCDFFile.class.getConstructor(SC, S, S), 13, I(0), GF, false, "netcdf",
				(s, o) -> new GamaNetCDFFile(s, (String) o[0], (String) o[1]));
	}

}
