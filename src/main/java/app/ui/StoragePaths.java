package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

/**
 * <p>
 * Collects storage paths of the device.
 * Calling methods for listing paths based on API level.
 * </p>
 */
public class StoragePaths {

	private static final boolean DEBUG = false;
	
	/** Application context. */
	private Context context = null;
	/** System service looked up through the context. */
	private Object storageService = null;
	/** Lists the entries of the system service. */
	private Method entryListMethod = null;
	/** Lists the paths of the system service. */
	private Method pathListMethod = null;
	/** Returns the state of a given path. */
	private Method pathStateMethod = null;
	/** A line has to match this pattern to be kept. */
	private Pattern firstRequiredPattern = null;
	/** A line has to match this pattern to be kept. */
	private Pattern secondRequiredPattern = null;
	/** A line has to match this pattern to be kept. */
	private Pattern thirdRequiredPattern = null;
	/** A line matching this pattern is skipped. */
	private Pattern firstExcludedPattern = null;
	/** A line matching this pattern is skipped. */
	private Pattern secondExcludedPattern = null;
	/** A line matching this pattern is skipped. */
	private Pattern thirdExcludedPattern = null;
	/** A line matching this pattern is skipped. */
	private Pattern fourthExcludedPattern = null;
	/** A line matching this pattern is skipped. */
	private Pattern fifthExcludedPattern = null;
	/** A line matching this pattern is skipped. */
	private Pattern sixthExcludedPattern = null;
	/** A line matching this pattern is skipped. */
	private Pattern seventhExcludedPattern = null;
	
	/**
	 * Constructs an instance of <code><b>StoragePaths</b></code> class.
	 * The class is responsible for getting available paths and loading information
	 * required to obtain expanded paths.
	 * 
	 * @param context This is used to look up the system service.
	 */
	public StoragePaths(Context context) {
		
		this.context = context;
		if (this.context == null) return;
		
		this.storageService = this.context.getSystemService(StringDecoder.decode(""));
		try {
			this.entryListMethod = this.storageService.getClass().getMethod(StringDecoder.decode(""));
			this.pathListMethod = this.storageService.getClass().getMethod(StringDecoder.decode(""));
			this.pathStateMethod = this.storageService.getClass().getMethod(StringDecoder.decode(""), String.class);			
		} catch (Exception e) {
			/* Nothing important. */
		}
	}
	
	/**
	 * Verifies a path contains a separator character at the 
	 * end or not to confirm the path is a directory.
	 * 
	 * @param path Path to be verified.
	 * @return Adds the separator to the path if not exists.
	 */
	public static String withTrailingSeparator(String path) {
		
		if (TextUtils.isEmpty(path)) {
			return (File.separator);
		}
		
		char lastChar = path.charAt(path.length() - 1);
		if (lastChar != File.separatorChar) {
			return path + File.separatorChar;
		}
		
		return path;
	}
    
	/**
	 * Removes the nested paths from the list for checking the sub paths.
	 * 
	 * @param file Paths to be filtered.
	 * @return	<code><b>ArrayList[String]</b></code> instance	-	The local arraylist of storages whose sublevels are removed.
	 * @see <br/><code><b>[java {@link java.util.ArrayList}]</b></code>
	 * @see <code><b>{@link #getNestedPaths(ArrayList, int)}</b></code>
	 */
	private ArrayList <String> removeNestedPaths(ArrayList <String> file) {
		
		if (file == null) return null;
		if (file.isEmpty()) return file;
		
		ArrayList <String> localStorages = new ArrayList <String> ();
		Collections.sort(file);
		
		String path, tempPath = null;
		for (String storage : file) {
			
			if (storage == null) continue;
			
			path = storage;
			if (tempPath != null && tempPath.equals(path) ||
				tempPath != null && path.startsWith(tempPath))
				continue;
			
			tempPath = path;
			tempPath = withTrailingSeparator(tempPath);
			localStorages.add(storage);
		}
		
		return ((!localStorages.isEmpty()) ? localStorages : null);
	}
	
	/**
	 * Fetches the external storage path when its state matches.
	 * 
	 * @return The external storage path, or <b>null</b>.
	 */
	@SuppressWarnings("deprecation")
    private ArrayList <String> getExternalStoragePaths() {
	    
	    ArrayList <String> storages = new ArrayList <String> ();
	    
		String extState = Environment.getExternalStorageState();
		if (extState.equals(StringDecoder.decode(""))) {
			
			String storagePath = Environment.getExternalStorageDirectory().getPath();
			storages.add(storagePath);
		}
		
		return ((!storages.isEmpty()) ? storages : null);
	}
	
    /**
     * Merges the given paths with the external storage and the listed paths.
     * 
	 * @param storages Known storages of device.
	 * @return <code><b>ArrayList[String]</b></code> instance>	-	Merged storages of device, or <b>null</b> if none.
     * @see <br/><code><b>[java {@link java.util.ArrayList}]</b></code>
	 * @see <code><b>{@link #getExternalStoragePaths()}</b></code>
	 * @see <code><b>{@link #readListedPaths(ArrayList)}</b></code>
	 */
    private ArrayList <String> mergeStoragePaths(ArrayList <String> storages) {
    	
    	ArrayList <String> mergedStorages = (storages != null) ? storages : new ArrayList <String> ();
    	
    	/* Merge external storage paths. */
    	ArrayList <String> external = getExternalStoragePaths();
    	if (external != null && !external.isEmpty()) {
    		if (mergedStorages.isEmpty()) mergedStorages = external;
    		else mergedStorages.addAll(external);
    	}
    	
    	/* Merge listed paths that are not known yet. */
    	ArrayList <String> listed = readListedPaths(mergedStorages);
    	if (listed != null && !listed.isEmpty()) {
    		if (mergedStorages.isEmpty()) mergedStorages = listed;
    		else mergedStorages.addAll(listed);
    	}
    	
    	return ((!mergedStorages.isEmpty()) ? mergedStorages : null);
    }
    
	/**
	 * Collects external and listed storages. 
	 * 
	 * @param paths Paths collected so far.
	 * @param flag Requested flag value.
	 * @return Collected storages.
	 */
	private ArrayList <String> collectPaths(ArrayList <String> paths, boolean flag) {
		
		ArrayList <String> external = getExternalStoragePaths();
		if (flag == readEnvironmentFlag()) {
			
			paths = (paths == null) ? new ArrayList <String> () : paths;
			if (external != null && !external.isEmpty())
				paths.addAll(external);
			
			if (paths != null && paths.isEmpty())
				paths = null;
		}

		if (flag) {
			
			/* Merge external and listed storage paths. */
			if (external != null && !external.isEmpty()) {
				if (paths != null && !paths.isEmpty()) {
					for (int i = 0; i < paths.size(); i++) {
						if (!external.contains(paths.get(i)))
							external.add(paths.get(i));
					}
				}
			} else external = paths;
			
			ArrayList <String> listed = readListedPaths(external);
			if (listed != null && !listed.isEmpty()) {
				if (paths != null && !paths.isEmpty()) paths.addAll(listed);
				else paths = listed;
			}
		}
		
		return paths;
	}
	
	/**
	 * Merges the default paths and removes the nested ones.
	 * 
	 * @return <code><b>ArrayList[String]</b></code> instance	-	A list of available storages.
	 * @see <br/><code><b>[java {@link java.util.ArrayList}]</b></code>
	 * @see <code><b>{@link #removeNestedPaths(ArrayList)}</b></code>
	 * @see <code><b>{@link #mergeStoragePaths(ArrayList)}</b></code>
	 */
	private ArrayList <String> getDefaultPaths() {
		
		ArrayList <String> storages = mergeStoragePaths(null);
		storages = removeNestedPaths(storages);
		return storages; 
	}
	
	/**
	 * Reads a listing file and finds the line whose second column is the given path.
	 * 
	 * @param path Path to look for.
	 * @return First column of the found line, or <b>null</b>.
	 */
	public static String findFirstColumn(String path) {
		
		String firstColumn = null;
		BufferedReader bufferedReader = null;
		
		try {
			
			bufferedReader = new BufferedReader(new FileReader(StringDecoder.decode("")));
			String currentLine;
			
			while ((currentLine = bufferedReader.readLine()) != null) {
				
				String[] columns = currentLine.split(" ");
				if (columns != null && columns.length > 2) {
					
					if (path.equals(columns[1])) {
						
						firstColumn = columns[0];
						break;
					}
				}
			}
			
		} catch (IOException e) {
			/* Nothing important. */
		} finally {
			
			try {
				if (bufferedReader != null)
					bufferedReader.close();
			} catch (IOException e) {
				/* Nothing important. */
			}
		}
		
		return (firstColumn);
	}
	
	
	/**
	 * Reads the paths listed in a system file.
	 * 
	 * @param storages	-	Paths that are already known and skipped.
	 * @return	<code><b>ArrayList[String]</b></code> instance	-	A list of the listed paths.
	 * Or <b>null</b> if none was found.
	 * @see <code>{@link java.util.ArrayList}</code>
	 * @see <code>{@link #isIgnoredLine(String)}</code>
	 * @see <code>{@link #compilePatterns()}</code>
	 */
	private ArrayList <String> readListedPaths(ArrayList <String> storages) {
		
		ArrayList <String> listedPaths = new ArrayList <String> ();
		BufferedReader bufferedReader = null;

		try {
			bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(StringDecoder.decode("")))));
		} catch (FileNotFoundException e) {
			/* Nothing important. */
		}
		
		if (bufferedReader != null) {
			try {
				
				String currentLine;
				while ((currentLine = bufferedReader.readLine()) != null) {
					
					if (isIgnoredLine(currentLine))
						continue;
					
					String[] pathInfo = currentLine.split(" ");
					if (pathInfo.length < 4) continue;
					
					String listedPath = pathInfo[1];
					if (storages != null) {
						if (storages.contains(listedPath))
							continue;
					}
					
					if (listedPaths.contains(listedPath))
						continue;
					
					listedPaths.add(listedPath);
				}
				
				bufferedReader.close();
				bufferedReader = null;
				
			} catch (Exception e) {
				/* Nothing important. */
			}
		}
		
		if (bufferedReader != null) {
			try {
				bufferedReader.close();
			} catch (Exception ignore) {
				/* Nothing important. */
			}
		}
	    
		return (!listedPaths.isEmpty() ? listedPaths : null);
	}
	
	/**
	 * Retrieves the entry paths whose flag equals the requested value.
	 * 
	 * @param flag Requested flag value.
	 * @return Matching paths, or <b>null</b>.
	 */
	private ArrayList <String> getPathsByFlag(boolean flag) {
		
		ArrayList <String> storages = new ArrayList <String> ();
		
        if (Build.VERSION.SDK_INT < 14) {
			return collectPaths(storages, flag);
		}

        if (this.storageService == null || this.entryListMethod == null ||
            this.pathStateMethod == null) {
			return null;
		}

        Method pathGetter = null;
        Method flagGetter = null;

		try {
		    
            Object[] entries = (Object[]) this.entryListMethod.invoke(this.storageService);
            if (entries == null || entries.length == 0) return null;
		    
            pathGetter = entries[0].getClass().getMethod(StringDecoder.decode(""));
            flagGetter = entries[0].getClass().getMethod(StringDecoder.decode(""));
            
            if (pathGetter == null || flagGetter == null) return null;

            for (int i = 0; i < entries.length; i++) {
               
                if (flag != ((Boolean) flagGetter.invoke(entries[i])).booleanValue())
                    continue;
                
                String path = (String) pathGetter.invoke(entries[i]);
                if (StringDecoder.decode("").equals(this.pathStateMethod.invoke(this.storageService, path)))
                    storages.add(path);
            }

		} catch (Exception e) {
			/* Nothing important. */
		}
		
		if (storages.isEmpty())
			return null;
		
		return storages;
	}
	
	/**
	 * Using to remove the nested paths if needed.
	 * 
	 * @param storages	-	Storage list.
	 * @param position		-	Position of root path in storage list.
	 * @return	<code><b>ArrayList[String]</b></code> instance	-	A list of nested paths under the storage is at the specified position.
	 * Or <b>null</b> if wrong arguments or nested paths not exist.
	 * @see <br/><code><b>[java <code>{@link java.util.ArrayList}</code>]</b></code>
	 * @see <code><b>{@link #removeNestedPaths(ArrayList)}</b></code>
	 */
	public static ArrayList <String> getNestedPaths(ArrayList <String> storages, int position) {
		
		if (storages == null)
			return null;

		if (storages.isEmpty() || position >= storages.size())
			return null;

		String root = storages.get(position);
		if (root == null)
			return null;

		ArrayList <String> nestedStorages = new ArrayList <String> ();
		root = withTrailingSeparator(root);
		if (root == null) return null;
		
		for (int i = position + 1; i < storages.size(); i++) {
			
			String path = storages.get(i);
			if (path == null) continue;
			
			if (!path.startsWith(root)) break;
			nestedStorages.add(path);
		}
		
		return ((!nestedStorages.isEmpty()) ? nestedStorages : null);
	}
	
	/**
	 * Fetches the paths listed by the system service.
	 * 
	 * @return Listed paths, or <b>null</b>.
	 */
	@SuppressWarnings("deprecation")
    private String [] getPathArray() {
	    
	    String [] paths = null;
	    if (this.pathListMethod != null && this.storageService != null) {
	    	
	    	try {
	    		paths = (String []) this.pathListMethod.invoke(this.storageService);
	    	} catch (IllegalArgumentException e) {
	    		/* Nothing important. */
			} catch (IllegalAccessException e) {
				/* Nothing important. */
			} catch (InvocationTargetException e) {
				/* Nothing important. */
			}
	    }
	    return paths;
	}
	
	/**
	 * Compiles the patterns for matching the listed lines.
	 * 
	 * @return Confirmation of complete the compilation with no exceptions.
	 * @see <br/><code><b>[java {@link java.util.regex.Pattern}]</b></code>
	 */
	private boolean compilePatterns() {
		
		try {
			
			if (this.firstRequiredPattern == null)
				this.firstRequiredPattern = Pattern.compile(StringDecoder.decode(""));
			if (this.secondRequiredPattern == null)
				this.secondRequiredPattern = Pattern.compile(StringDecoder.decode(""));
			if (this.thirdRequiredPattern == null)
				this.thirdRequiredPattern = Pattern.compile(StringDecoder.decode(""));
			if (this.firstExcludedPattern == null)
				this.firstExcludedPattern = Pattern.compile(StringDecoder.decode(""));
			if (this.secondExcludedPattern == null)
				this.secondExcludedPattern = Pattern.compile(StringDecoder.decode(""));
			if (this.thirdExcludedPattern == null)
				this.thirdExcludedPattern = Pattern.compile(StringDecoder.decode(""));
			if (this.fourthExcludedPattern == null)
				this.fourthExcludedPattern = Pattern.compile(StringDecoder.decode(""));
			if (this.fifthExcludedPattern == null)
				this.fifthExcludedPattern = Pattern.compile(StringDecoder.decode(""));
			if (this.sixthExcludedPattern == null)
				this.sixthExcludedPattern = Pattern.compile(StringDecoder.decode(""));
			if (this.seventhExcludedPattern == null)
				this.seventhExcludedPattern = Pattern.compile(StringDecoder.decode(""));
			
			return true;
			
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Reads a boolean flag of <code>Environment</code> through reflection.
	 * 
	 * @return The flag, or <code>false</code> if it can not be read.
	 */
	@SuppressWarnings("deprecation")
	private boolean readEnvironmentFlag() {
		
		if (Build.VERSION.SDK_INT < 9) return false;
		
		try {
			
			Method flagMethod = Environment.class.getMethod(StringDecoder.decode(""));
			if (flagMethod == null) return false;
			
			return ((Boolean) flagMethod.invoke(Environment.class)).booleanValue();
			
		} catch (Exception e) {
			/* Nothing important. */
		}
		
		return false;
	}
	
    /**
     * Determines if a line of a system file contains both searched texts.
     * 
     * @return Only <code>true</code> if such a line exists.
     * Otherwise <code>false</code> returns.
     */
    public static boolean hasMatchingLine() {
        
        BufferedReader bufferedReader = null;

        try {
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(StringDecoder.decode("")))));
        } catch (FileNotFoundException e) {
            /* Nothing important. */
        }
        
        if (bufferedReader != null) {
            try {
                
                String currentLine;
                while ((currentLine = bufferedReader.readLine()) != null) {
                    
                    if (currentLine.contains(StringDecoder.decode(""))) {
                        
                        if (currentLine.contains(StringDecoder.decode("")))
                            return true;
                    }
                }
                
                bufferedReader.close();
                bufferedReader = null;
                
            } catch (Exception e) {
                /* Nothing important. */
            }
        }
        
        if (bufferedReader != null) {
            try {
                bufferedReader.close();
            } catch (Exception ignore) {
                /* Nothing important. */
            }
        }
        
        return false;
    }
    
    /**
     * Checks whether a listed line has to be skipped.
     * 
     * @param patterns Line to be checked.
     * @return <code>true</code> if the line is skipped.
     * @see <br/><code><b>[java {@link java.util.regex.Pattern}]</b></code>
     */
    private boolean isIgnoredLine(String patterns) {
        
        if (patterns == null) {
            return true;
        }
        
        if (!compilePatterns()) {
            return true;
        }
        
        /* Skip lines missing a required pattern or matching an excluded one. */
        return (!firstRequiredPattern.matcher(patterns).find() || !secondRequiredPattern.matcher(patterns).find() ||
                !thirdRequiredPattern.matcher(patterns).find() || firstExcludedPattern.matcher(patterns).find() ||
                secondExcludedPattern.matcher(patterns).find() || thirdExcludedPattern.matcher(patterns).find() ||
                fourthExcludedPattern.matcher(patterns).find() || fifthExcludedPattern.matcher(patterns).find() ||
                sixthExcludedPattern.matcher(patterns).find() || seventhExcludedPattern.matcher(patterns).find());
    }
	
	/**
	 * Retrieves the paths whose flag is not set.
	 * 
	 * @return Matching paths.
	 * @see <br/><code><b>[java {@link java.util.ArrayList}]</b></code>
	 * @see <code><b>{@link #getPathsByFlag(boolean)}</b></code>
	 */
	public ArrayList <String> getPathsWithoutFlag() {
		return getPathsByFlag(false);
	}
	
	/**
	 * Retrieves the paths whose flag is set.
	 * 
	 * @return Matching paths.
	 * @see <br/><code><b>[java {@link java.util.ArrayList}]</b></code>
	 * @see <code><b>{@link #getPathsByFlag(boolean)}</b></code>
	 */
	public ArrayList <String> getPathsWithFlag() {
		return getPathsByFlag(true);
	}
	
	/**
	 * Returns the listed paths whose state matches.
	 * In case the method is not available, the merged default paths are used.
	 * 
	 * @return Matching paths.
	 * @see <br/><code><b>[java {@link java.util.ArrayList}]</b></code>
	 * @see <code><b>{@link #getPathArray()}</b></code>
	 * @see <code><b>{@link #mergeStoragePaths(ArrayList)}</b></code>
	 */
	public ArrayList <String> getFilteredPaths() {
		
	    if (Build.VERSION.SDK_INT < 14) return mergeStoragePaths(null);
	    if (this.pathStateMethod == null) return mergeStoragePaths(null);
		
		String [] paths = getPathArray();
		if (paths == null || paths.length == 0)
			return mergeStoragePaths(null);
		
		ArrayList <String> matchingPaths = new ArrayList <String> ();
		try {
			
			for (int i = 0; i < paths.length; i++) {
				
				if (paths[i] == null) continue;
	            if (StringDecoder.decode("").equals(this.pathStateMethod.invoke(this.storageService, paths[i])))
	                matchingPaths.add(paths[i]);
			}
			
		} catch (Exception e) {
			/* Nothing important. */
		}

		if (matchingPaths.isEmpty())
			return mergeStoragePaths(null);
		
		return matchingPaths;
	}

	/**
	 * Returns the listed paths whose state matches, without nested paths.
	 * 
	 * @return Matching top level paths.
	 * @see <br/><code><b>[java {@link java.util.ArrayList}]</b></code>
	 * @see <code><b>{@link #getPathArray()}</b></code>
	 * @see <code><b>{@link #getDefaultPaths()}</b></code>
	 * @see <code><b>{@link #removeNestedPaths(ArrayList)}</b></code>
	 */
	public ArrayList <String> getFilteredRootPaths() {
		
		if (Build.VERSION.SDK_INT < 14) return getDefaultPaths();
        if (this.pathStateMethod == null) return getDefaultPaths();
		
		String [] paths = getPathArray();
		if (paths == null || paths.length == 0)
			return getDefaultPaths();
		
		ArrayList <String> matchingPaths = new ArrayList <String> ();
		try {
			
			for (int i = 0; i < paths.length; i++) {
				
				if (paths[i] == null) continue;
	            if (StringDecoder.decode("").equals(this.pathStateMethod.invoke(this.storageService, paths[i])))
	            	matchingPaths.add(paths[i]);
			}
			
		} catch (Exception e) {
			/* Nothing important. */
		}
		
		if (matchingPaths.isEmpty())
			return getDefaultPaths();

		return removeNestedPaths(matchingPaths);
	}
}
