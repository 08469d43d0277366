package jalnonex.supremusgames.goosebumbs.procedures;

import java.util.Map;

public class StartGoosebumbsMusicOnKeyReleasedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
