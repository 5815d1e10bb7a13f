/*
 * Wraps a NetCDF file path and opens it as a NetCDF-Java GridDataset only on request. The static
 * helpers take the wrapper and read its number of grids, a grid's time-axis length, or one data
 * slice. openDataSet must return true before the other helpers are called, because they read the
 * dataset field, which stays null until then.
 */
package gama.plugin.netcdf.file;

import gama.api.runtime.IScope;
import java.io.IOException;
import ucar.ma2.Array;
import ucar.nc2.Dimension;
import ucar.nc2.dt.grid.GridDataset;

/** A NetCDF file, read as a grid dataset with NetCDF-Java. */
public class GamaNetCDFFile {

	final String path;

	GridDataset dataset;

	public GamaNetCDFFile(IScope scope, String pathName) {
		path = pathName;
	}

	/**
	 * The code argument is ignored, so every constructor only records the path.
	 */
	public GamaNetCDFFile(IScope scope, String pathName, Integer code) {
		this(scope, pathName);
	}

	public GamaNetCDFFile(IScope scope, String pathName, String code) {
		this(scope, pathName);
	}

	public static Boolean openDataSet(IScope scope, GamaNetCDFFile netcdf) {
		try {
			netcdf.dataset = GridDataset.open(netcdf.path);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static Integer getGridsSize(IScope scope, GamaNetCDFFile netcdf) {
		return netcdf.dataset.getGrids().size();
	}

	public static Integer getTimeAxisSize(IScope scope, GamaNetCDFFile netcdf, int grid) {
		Dimension time = netcdf.dataset.getGrids().get(grid).getTimeDimension();
		// A grid without a time dimension counts as one time step.
		return time == null ? 1 : time.getLength();
	}

	public static Object readDataSlice(IScope scope, GamaNetCDFFile netcdf, int grid, int t, int z, int y, int x)
			throws IOException {
		Array a = netcdf.dataset.getGrids().get(grid).readDataSlice(t, z, y, x);
		// A -1 index reads that whole dimension. For example, (t, 0, -1, -1) gives a 2-D y-by-x
		// array, and all-fixed indices give a rank-0 array unwrapped to one value.
		return a.getRank() == 0 ? a.getObject(0) : a.copyToNDJavaArray();
	}

}
