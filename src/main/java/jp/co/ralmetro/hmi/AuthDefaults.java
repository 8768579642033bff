/*
 * Holds two fixed string lists, DEFAULT_VALUES and INVALID_VALUES, each built once from literals
 * when the class loads and open to any caller.
 */
package jp.co.ralmetro.hmi;

import java.util.ArrayList;
import java.util.Arrays;

public final class AuthDefaults {

	public final static ArrayList<String> DEFAULT_VALUES = new ArrayList<String>(
			Arrays.asList("oneid_auth", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "11111")
	);

	public final static ArrayList<String> INVALID_VALUES = new ArrayList<String>(
			Arrays.asList("Invalid")
	);

}
