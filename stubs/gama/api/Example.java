package gama.api;

import static gama.api.additions.AbstractGamlAdditions.run;

import gaml.additions.netcdf.GamlAdditions;
import java.util.Arrays;

/** Stands in for the host: loads the plug-in and runs its operators on a file. */
public class Example {

	public static void main(String[] args) throws Exception {
		new GamlAdditions().initialize();
		Object file = run("netcdf_file", 0, args[0]);
		boolean open = (Boolean) run("openDataSet", 0, file);
		System.out.println(run("is_netcdf", 0, args[0]) + " " + open);
		for (int g = 0; open && g < (Integer) run("getGridsSize", 0, file); g++) {
			int times = (Integer) run("getTimeAxisSize", 0, file, g);
			System.out.println(times + " " + Arrays.deepToString((Object[]) run("readDataSlice", 0, file, g, times - 1, 0, -1, -1)));
		}
	}

}
