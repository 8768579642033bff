/*
 * Keeps Genivi log settings in the app's default shared preferences and mirrors them into text ini
 * files under StorageManager's debug log path. setFlushType and setEnabledLogKinds store a value
 * and then rewrite HD13/Genivi/ini.txt through writeIniFile, which reads the kinds and flush type
 * back from preferences, so the store must come first. writeUtlIni builds or removes
 * appcore/utl.ini from the static prefKeyByKind, moduleNames and preferences fields, which this
 * class reads but does not fill. isModuleEnabled mostly treats the presence of a module's ini
 * file, found by hasLogFile, as that module being on.
 */
package jp.co.ralmetro.navi.platform;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;


import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.ralmetro.navi.R;
import android.preference.PreferenceManager;

public final class GeniviLogConfig
{
	public static final GeniviLogConfig INSTANCE = new GeniviLogConfig();

	/**
	 * labelResId supplies both the checkbox text and the words written on the LOGOUTKIND line.
	 * prefKey is a persisted boolean key, so renaming one drops the saved value for that kind.
	 */
	public enum LogKind
	{
		ERROR(R.string.diag_log_genivi_kind_error, "DiagSharedPreference_Error"),
		TRACE(R.string.diag_log_genivi_kind_trace, "DiagSharedPreference_Trace"),
		RESPONSE(R.string.diag_log_genivi_kind_response, "DiagSharedPreference_Responce"),
		KEYWORD(R.string.diag_log_genivi_kind_keyword, "DiagSharedPreference_Keyword");

		public final int labelResId;
		public final String prefKey;

		LogKind(int labelResId, String prefKey)
		{
			this.labelResId = labelResId;
			this.prefKey = prefKey;
		}
	}

	/**
	 * The ordinal is what gets stored under "DiagSharedPreference_FLUSHTYPE" and used as the radio
	 * id, so reordering the constants changes the meaning of values already saved.
	 */
	public enum FlushType
	{
		NORMAL(R.string.diag_log_genivi_type_nomal),
		INTERVAL(R.string.diag_log_genivi_type_interval),
		IMMEDIATELY(R.string.diag_log_genivi_type_immediately);

		public final int labelResId;

		FlushType(int labelResId)
		{
			this.labelResId = labelResId;
		}
	}

	public static final String cisiLogDir = "HD13" + File.separator + "cisitool";
	public static final String geniviLogDir = "HD13" + File.separator + "Genivi";

	/**
	 * Ordinal of IMMEDIATELY, which is 2.
	 */
	public static final int defaultFlushType = FlushType.IMMEDIATELY.ordinal();

	/**
	 * Written verbatim as the KEYWORD line of ini.txt.
	 */
	public String keyword = "GSQ GeniviServer";
	/**
	 * Nothing in this class assigns this field; writeUtlIni and isModuleEnabled dereference it
	 * only after a key lookup in prefKeyByKind succeeds.
	 */
	public static SharedPreferences preferences = null;
	public static String cachedLogDir = null;
	public static String cachedConfigPath = null;

	/**
	 * Both maps are keyed by the integer module kinds used in writeUtlIni and isModuleEnabled. A
	 * kind with no entry yields null, and the readers treat that as disabled or skip it.
	 */
	public static HashMap<Integer, String> prefKeyByKind = new HashMap<>();
	public static HashMap<Integer, String> moduleNames = new HashMap<>();

	/**
	 * Returns the kinds in enum order whose flag is true, and an unset flag counts as true. For
	 * example, if only TRACE is stored as false, the result is ERROR, RESPONSE, KEYWORD.
	 */
	public final List<LogKind> getEnabledLogKinds(Context context)
	{
		SharedPreferences sp = context.getSharedPreferences(
				PreferenceManager.getDefaultSharedPreferencesName(context),
				Context.MODE_PRIVATE);

		List<LogKind> geniviLogKindList = new ArrayList<>();
		for(LogKind logKind : LogKind.values())
		{
			boolean enabled = sp.getBoolean(logKind.prefKey, true);
			if(enabled)
				geniviLogKindList.add(logKind);
		}

		return geniviLogKindList;
	}

	/* 戻り値: 2 = 存在しない, 0 = 削除成功, -1 = 削除失敗あり */
	public final int deleteRecursive(String filepath)
	{
		// Deletes depth-first: children go first because File.delete removes only empty
		// directories.
		File targetFolder = new File(filepath);

		if(!targetFolder.exists())
		{
			return 2;
		}

		if(targetFolder.isDirectory())
		{
			int result = 0;

			// A null listing leaves only the attempt to delete the folder itself.
			if(targetFolder.list() != null)
			{
				String[] targetFiles = targetFolder.list();
				if(targetFiles != null)
				{
					for(String targetFile : targetFiles)
					{
						File subFolder = new File(filepath + File.separator + targetFile);
						if(subFolder.isDirectory())
						{
							// The nested call's code is not kept. A child left behind makes this
							// folder's own delete fail, which still sets -1.
							deleteRecursive(filepath + File.separator + targetFile);
						}
						else
						{
							boolean ret = subFolder.delete();
							if(!ret)
							{
								result = -1;
							}
						}
					}
				}
			}
			boolean ret = targetFolder.delete();

			if(!ret)
				result = -1;

			return result;
		}
		else
		{
			boolean ret = targetFolder.delete();

			if(!ret)
				return -1;
			else
				return 0;
		}
	}

	/**
	 * Any existing file is deleted first; if that delete fails, the method returns and the old
	 * content stays. Parent directories are not created, so a missing folder surfaces as a logged
	 * IOException. With all kinds enabled and the default flush type, the output is LOGOUTKIND
	 * with four labels each followed by a space, then the IMMEDIATELY label, then the keyword,
	 * with no final newline.
	 */
	public final void writeIniFile(Context context, String logPath)
	{
		File file = new File(logPath);
		SharedPreferences sp = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);

		if(file.exists())
		{
			boolean ret = file.delete();
			if(!ret) return;
		}

		List<LogKind> logKindList = getEnabledLogKinds(context);
		StringBuilder logKinds = new StringBuilder();
		for(LogKind logKind : logKindList)
		{
			// Labels are resolved resource strings, so the file text follows the device's current
			// language.
			logKinds.append(context.getResources().getString(logKind.labelResId));
			logKinds.append(" ");
		}
		String strLogKind = logKinds.toString();

		int flushTypeNo = sp.getInt("DiagSharedPreference_FLUSHTYPE", defaultFlushType);
		// The stored int is used directly as an index into values().
		String strFlushType = context.getResources().getString(FlushType.values()[flushTypeNo].labelResId);

		FileOutputStream fileOutputStream = null;
		OutputStreamWriter outputStreamWriter = null;
		BufferedWriter bufferedWriter = null;

		try
		{
			fileOutputStream = new FileOutputStream(file, false);
			outputStreamWriter = new OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8);
			bufferedWriter = new BufferedWriter(outputStreamWriter);

			bufferedWriter.write("LOGOUTKIND:" + strLogKind);
			bufferedWriter.newLine();
			bufferedWriter.write("FLUSHTYPE:" + strFlushType);
			bufferedWriter.newLine();
			bufferedWriter.write("KEYWORD:" + keyword);
			bufferedWriter.flush();
		}
		catch(IOException e)
		{
			Log.e("GeniviLogConfig", "Failed to write ini file: " + logPath, e);
		}
		finally
		{
			// Closing the BufferedWriter also closes the wrapped writer and stream, so the later
			// closes are redundant, and any close failures are swallowed.
			if(bufferedWriter != null)
			{
				try { bufferedWriter.close(); } catch(IOException e) { e.toString(); }
			}
			if(outputStreamWriter != null)
			{
				try { outputStreamWriter.close(); } catch(IOException e) { e.toString(); }
			}
			if(fileOutputStream != null)
			{
				try { fileOutputStream.close(); } catch(IOException e) { e.toString(); }
			}
		}
	}

	public final void setFlushType(Context context, FlushType flushType)
	{
		SharedPreferences sp = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();

		editor.putInt("DiagSharedPreference_FLUSHTYPE", flushType.ordinal());
		// apply updates the in-memory preferences at once and writes to disk later. writeIniFile
		// reads the same default preferences, so it already sees the new ordinal.
		editor.apply();

		String logPath = StorageManager.getInstance().getDebugLogPath() + File.separator + geniviLogDir + File.separator + "ini.txt";
		writeIniFile(context, logPath);
	}

	/**
	 * Returns the constant whose ordinal equals the stored int, and IMMEDIATELY when nothing
	 * matches. For example, a stored 1 gives INTERVAL and a stored 7 gives IMMEDIATELY.
	 */
	public final FlushType getFlushType(Context context)
	{
		FlushType logFlushType = FlushType.IMMEDIATELY;

		SharedPreferences sp = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);

		for(FlushType type : FlushType.values())
		{
			int flushTypeLevel = sp.getInt("DiagSharedPreference_FLUSHTYPE", defaultFlushType);

			if(flushTypeLevel == type.ordinal())
				logFlushType = type;
		}

		return logFlushType;
	}

	/**
	 * checkList is indexed by LogKind ordinal and needs at least four entries, or the loop throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final void setEnabledLogKinds(Context context, boolean[] checkList)
	{
		SharedPreferences sp = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();

		for(LogKind logKind : LogKind.values())
		{
			editor.putBoolean(logKind.prefKey, checkList[logKind.ordinal()]);
			editor.apply();
		}

		String logPath = StorageManager.getInstance().getDebugLogPath() + File.separator + geniviLogDir + File.separator + "ini.txt";
		writeIniFile(context, logPath);
	}

	/**
	 * With type KIND_FMWs_AppCore and enabled false, utl.ini is just removed. Otherwise each kind
	 * in FORCE_ENABLE_KINDS (only WorldPark here) is on if it equals type and enabled is true, or
	 * else if its preference is true. For example, writeUtlIni(true, 6) with moduleNames mapping 6
	 * to N writes modules[]=N; without that mapping the list is empty and the file is deleted.
	 */
	public final void writeUtlIni(boolean enabled, int type)
	{
		final int KIND_FMWs_WorldPark = 6;
		final int KIND_FMWs_AppCore = 5;
		final int[] FORCE_ENABLE_KINDS = { KIND_FMWs_WorldPark };

		String root = StorageManager.getInstance().getDebugLogPath();
		String dir = root + File.separator + "appcore";
		String iniPath = dir + File.separator + "utl.ini";

		if((KIND_FMWs_AppCore == type) && !enabled)
		{
			deleteRecursive(iniPath);
			return;
		}

		StringBuffer modules = new StringBuffer();
		for(int i = 0; i < FORCE_ENABLE_KINDS.length; ++i)
		{
			int kind = FORCE_ENABLE_KINDS[i];

			// The separator goes in only after an earlier name has been written.
			if(modules.length() > 0) modules.append(",");

			boolean moduleEnabled = false;
			if(kind == type)
			{
				moduleEnabled = enabled;
			}
			else
			{
				String key = GeniviLogConfig.prefKeyByKind.get(kind);
				if(key != null)
					moduleEnabled = preferences.getBoolean(key, false);
			}
			if(moduleEnabled)
			{
				String name = GeniviLogConfig.moduleNames.get(kind);
				if(name != null)
					modules.append(name);
			}
		}
		String strModules = modules.toString();

		if(strModules.length() > 0)
		{
			// Order: make the directory, drop any old file, create an empty one, then overwrite it
			// below.
			ensureDirectory(dir);
			deleteRecursive(iniPath);
			ensureFileExists(iniPath);

			FileOutputStream outStream = null;
			OutputStreamWriter outWriter = null;
			BufferedWriter writer = null;
			try
			{
				File file = new File(iniPath);
				outStream = new FileOutputStream(file, false);
				outWriter = new OutputStreamWriter(outStream, StandardCharsets.UTF_8);
				writer = new BufferedWriter(outWriter);
				// The fixed section text surrounds the module list, which is placed right after
				// "modules[]=".
				writer.write("[printf]\nseqlog=0\nerrlog=0\nwriteto[]=file\nmodules[]=");
				writer.write(strModules);
				writer.newLine();
				writer.write("path=.\n[debug]\nfillfree=0\n");
				writer.newLine();
				writer.flush();
			}
			catch(IOException e) { Log.e("GeniviLogConfig", "Failed to write ini file: " + iniPath, e); }
			finally
			{
				if(writer != null)    try { writer.close(); } catch(IOException e) { e.toString(); }
				if(outWriter != null) try { outWriter.close(); } catch(IOException e) { e.toString(); }
				if(outStream != null) try { outStream.close(); } catch(IOException e) { e.toString(); }
			}
		}
		else
		{
			deleteRecursive(iniPath);
		}
	}

	/**
	 * WorldPark is read from its preference. Kinds 1 to 5 report true when hasLogFile finds their
	 * ini file. Any other value gives false.
	 */
	public final boolean isModuleEnabled(int type)
	{
		final int KIND_FMWs_WorldPark = 6;
		final int KIND_FMWs_PmsgLog = 1;
		final int KIND_FMWs_CisiLog = 2;
		final int KIND_FMWs_AppGps = 3;
		final int KIND_HMI_PreGui = 4;
		final int KIND_FMWs_AppCore = 5;

		boolean isEnable = false;
		String key;

		switch(type)
		{
			case KIND_FMWs_WorldPark:
				key = prefKeyByKind.get(type);
				if(key != null)
					isEnable = preferences.getBoolean(key, false);
				break;
			case KIND_FMWs_PmsgLog:
			case KIND_FMWs_CisiLog:
			case KIND_FMWs_AppGps:
			case KIND_HMI_PreGui:
			case KIND_FMWs_AppCore:
				isEnable = hasLogFile(type);
				break;
			default:
				break;
		}

		return isEnable;
	}

	/* 戻り値: -1 = 作成失敗, 0 = 作成した, 1 = 既に存在 */
	public final int ensureDirectory(String dirPath)
	{
		// mkdirs also creates missing parent directories, and -1 means at least one of them could
		// not be made.
		File dir = new File(dirPath);
		if(!dir.exists())
		{
			if(!dir.mkdirs()) return -1;
			return 0;
		}
		else return 1;
	}

	/**
	 * Returns true if the file already existed or was just created. A failed creation, an
	 * IOException, or a RuntimeException all give false.
	 */
	public final boolean ensureFileExists(String filePath)
	{
		File file = new File(filePath);
		try
		{
			if(!file.exists())
			{
				try { if(!file.createNewFile()) return false; }
				catch(IOException e) { return false; }
			}
			return true;
		}
		catch(RuntimeException e) { return false; }
	}

	/**
	 * Maps kinds 1 to 5 to one ini path each under the debug log path. Kind 3 resolves to
	 * HD13/Genivi/ini.txt, the same file writeIniFile writes, so it reports true once that write
	 * has succeeded.
	 */
	public final boolean hasLogFile(int type)
	{
		final String[] FILENAME =
		{
			/* KIND_FMWs_PmsgLog */  "pbmsg_log.ini",
			/* KIND_FMWs_CisiLog */  "cisi_log.ini",
			/* KIND_FMWs_AppGps  */  "ini.txt",
			/* KIND_HMI_PreGui   */  "presenter_log.ini",
			/* KIND_FMWs_AppCore */  "utl.ini"
		};

		File f;

		switch(type)
		{
			case 1:
				f = new File(StorageManager.getInstance().getDebugLogPath() +
						File.separator + "pbmsg_log" +
						File.separator + FILENAME[0]);
				break;
			case 2:
				f = new File(StorageManager.getInstance().getDebugLogPath() +
						File.separator + GeniviLogConfig.cisiLogDir +
						File.separator + FILENAME[1]);
				break;
			case 3:
				f = new File(StorageManager.getInstance().getDebugLogPath() +
						File.separator + GeniviLogConfig.geniviLogDir +
						File.separator + FILENAME[2]);
				break;
			case 4:
				f = new File(StorageManager.getInstance().getDebugLogPath() +
						File.separator + "presenter" +
						File.separator + FILENAME[3]);
				break;
			case 5:
				f = new File(StorageManager.getInstance().getDebugLogPath() +
						File.separator + "appcore" +
						File.separator + FILENAME[4]);
				break;
			default:
				return false;
		}

		return f.exists();
	}
}
