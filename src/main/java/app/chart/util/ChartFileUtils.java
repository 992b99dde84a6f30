/*
 * Reads chart points from '#'-separated text, either from app assets or from a path under external
 * storage, and appends points back to a file there. Each loader reads line by line, splits each
 * line on '#', builds an Entry or BarEntry for it and returns the list. An IOException is logged
 * under TAG and stops reading, so the caller gets the entries parsed up to that point, and the
 * finally block closes the reader. Parse errors are not caught and leave the method as
 * NumberFormatException.
 */
package app.chart.util;

import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * This class provides methods for managing files and datastreams.
 */
public class ChartFileUtils {

    public static final String TAG = "MPChart-FileUtils";

    /**
     * Loads BarEntries from a file in the assets folder.
     */
    
    public static List<BarEntry> loadBarEntriesFromAssets(AssetManager am, String filePath) {

        List<BarEntry> entries = new ArrayList<>();
        BufferedReader reader = null;
        
        try {
			reader = new BufferedReader(
			        new InputStreamReader(am.open(filePath), "UTF-8"));
			
			String line = reader.readLine();
			
			while (line != null) {
			
			    // process line
			
			    String[] split = line.split("#");
			
			    // The second field becomes x and the first becomes y, so the line "5.0#2" gives a
			    // bar at x 2 with height 5. A line without '#' has no second field and throws
			    // ArrayIndexOutOfBoundsException.
			    entries.add(new BarEntry(Float.parseFloat(split[1]), Float
			            .parseFloat(split[0])));
			
			    line = reader.readLine();
			}
			
		} catch (IOException e) {
            Log.e(TAG, e.toString());
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
		            Log.e(TAG, e.toString());
				}
			}
		}

        return entries;
    }

    public static List<Entry> loadEntriesFromAssets(AssetManager am, String filePath) {

        List<Entry> entries = new ArrayList<>();
        BufferedReader reader = null;

        try {
			reader = new BufferedReader(
			        new InputStreamReader(am.open(filePath), "UTF-8"));

			String line = reader.readLine();
			while (line != null) {

			    // process line
			    String[] split = line.split("#");

			    // Two fields make a plain Entry with x from the second field and y from the first,
			    // which is the y#x order that saveToFile writes.
			    if (split.length <= 2) {
			        entries.add(new Entry(Float.parseFloat(split[1]),
			                    Float.parseFloat(split[0])));
			    } else {

			        // Three or more fields form a stacked bar: all fields but the last are the
			        // stacked values, and the last, parsed as an int, is x. The line "1#2#3#4"
			        // gives values [1, 2, 3] at x 4.
			        float[] vals = new float[split.length - 1];

			        for (int i = 0; i < vals.length; i++) {
			            vals[i] = Float.parseFloat(split[i]);
			        }

			        entries.add(new BarEntry(Integer.parseInt(split[split.length - 1]), vals));
			    }

			    line = reader.readLine();
			}
		} catch (IOException e) {
            Log.e(TAG, e.toString());
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
		            Log.e(TAG, e.toString());
				}
			}
		}

        return entries;
    }
    
    /**
     * Loads values from a text file in the phones external storage directory.
     * Each value in the file must be separated by a simple linebreak.
     *
     * @param filePath example: "data/myfile.txt"
     */
    public static List<Entry> loadEntriesFromFile(String filePath) {

        // filePath is resolved relative to the external storage root, so "data/myfile.txt" names
        // data/myfile.txt inside it.
        File sdcard = Environment.getExternalStorageDirectory();

        // Get the text file
        File file = new File(sdcard, filePath);

        List<Entry> entries = new ArrayList<>();
        BufferedReader reader = null;
		try {
            // Read text from file
			reader = new BufferedReader(new FileReader(file));

			String line = reader.readLine();
			while (line != null) {

			    // process line
			    String[] split = line.split("#");

			    if (split.length <= 2) {
			        // Unlike the asset loaders, the first field is x and the second, parsed as an
			        // int, is y: the line "2.5#7" gives x 2.5 and y 7.
			        entries.add(new Entry(Float.parseFloat(split[0]),
			                Integer.parseInt(split[1])));
			    } else {

			        float[] vals = new float[split.length - 1];

			        for (int i = 0; i < vals.length; i++) {
			            vals[i] = Float.parseFloat(split[i]);
			        }

			        entries.add(new BarEntry(Integer.parseInt(split[split.length - 1]), vals));
			    }

			    line = reader.readLine();
			}
		} catch (IOException e) {
            Log.e(TAG, e.toString());
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
		            Log.e(TAG, e.toString());
				}
			}
		}
        return entries;
    }


    /**
     * Saves a list of Entry object to an external storage directory.
     *
     * @param filePath example: "data/myfile.txt"
     */
    public static void saveToFile(List<Entry> entries, String filePath) {

        File sdcard = Environment.getExternalStorageDirectory();

        // Get the text file
        File file = new File(sdcard, filePath);

        // A failed create is only logged; the writer below still opens the file and logs its own
        // IOException if that fails too.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                Log.e(TAG, e.toString());
            }
        }

        // write values to file
        BufferedWriter writer;
        try {
            // The true flag opens the file in append mode, so each call adds lines after any
            // existing content instead of replacing it, and saving the same list twice writes its
            // lines twice.
            writer = new BufferedWriter(new FileWriter(file, true));

            for (Entry e: entries){
                // Each entry becomes one line, e.getY() and e.getX() joined by '#'.
                writer.append(e.getY() + "#" + e.getX());
                writer.newLine();
            }

            writer.close();
        } catch (IOException e) {
            Log.e(TAG, e.toString());
        }


    }

}
