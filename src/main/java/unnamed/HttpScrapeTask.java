/*
 * An AsyncTask fetches a text resource over HTTP on a background thread and parses it line by line
 * into entry maps. Marker lines start an entry, other lines set the running cookie or section
 * value or finish the current entry. The entries are then sorted and split into groups: first an
 * all-entries group, then one group per run of equal group values, each holding its entries as
 * Gson JSON. The result, or null on a failed request, goes to the main looper through a
 * CallbackRunnable, and errorMessage holds the last failure text.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HttpScrapeTask extends AsyncTask<String, Void, ArrayList<HashMap<String, Object>>> {
   public static final int DEFAULT_INDEX;
   /**
    * Carries state across lines: set by the caller for the request header, then replaced by cookie
    * lines during parsing and copied into later entries.
    */
   public String cookie = "";
   public HttpURLConnection connection = null;
   public String errorMessage = "";
   /**
    * Read as alternating name/value pairs by joinParams, so a non-empty array must have an even
    * length.
    */
   public String[] headers = new String[0];
   public Handler handler = new Handler(Looper.getMainLooper());
   public final HttpScrapeTask.Callback listener;
   /**
    * Last section value extracted during parsing, passed to joinParams together with cookie.
    */
   public String section = "";
   public String url = "";

   static {
      DEFAULT_INDEX = 0;
   }

   public HttpScrapeTask(HttpScrapeTask.Callback listener) {
      this.listener = listener;
   }

   /**
    * Builds a case-insensitive pattern from a decoded prefix, the given name and a decoded suffix,
    * and returns the second capture group of the first match, trimmed. It returns "" when nothing
    * matches, so the combined pattern must define at least two groups.
    */
   @NonNull
   public String extractGroup(String text, String name) {
      Matcher matcher = Pattern.compile(MediaUtil.xorDecode(new byte[]{}, new byte[]{}) + name + MediaUtil.xorDecode(new byte[]{}, new byte[]{}), Pattern.CASE_INSENSITIVE).matcher(text);
      return matcher.find() ? matcher.group(2).trim() : "";
   }

   @NonNull
   public String joinParams(String cookieValue, String sectionValue) {
      StringBuilder builder = new StringBuilder();
      if (this.headers != null && this.headers.length > 0) {
         for(int i = 0; i < this.headers.length; i += 2) {
            String name = this.headers[i].toLowerCase();
            String value = this.headers[i + 1];
            if (name.equalsIgnoreCase(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) && !cookieValue.equals("")) {
               builder.append(name);
               builder.append(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
               builder.append(cookieValue);
               builder.append(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
            } else if (name.equalsIgnoreCase(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) && !sectionValue.equals("")) {
               builder.append(name);
               builder.append(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
               builder.append(sectionValue);
               builder.append(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
            } else {
               builder.append(name);
               builder.append(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
               builder.append(value);
               builder.append(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
            }
         }
      } else {
         if (!cookieValue.equals("")) {
            builder.append(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
            builder.append(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
            builder.append(cookieValue);
            builder.append(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
         }

         if (!sectionValue.equals("")) {
            builder.append(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
            builder.append(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
            builder.append(sectionValue);
            builder.append(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
         }
      }

      return builder.toString().replaceAll(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
   }

   @Override
   public ArrayList<HashMap<String, Object>> doInBackground(@NonNull String... params) {
      ArrayList entries = new ArrayList();
      ArrayList groups = new ArrayList();
      new ArrayList();
      List groupEntries = new ArrayList();
      HashMap entry = new HashMap();
      // With no argument, the url field set earlier is used.
      if (params.length > 0) {
         this.url = params[0].trim();
      }

      // Clearing these first means errorMessage reflects only this run.
      this.errorMessage = "";
      this.connection = null;

      try {
         try {
            if (AdHelper.isBlank(this.url)) {
               this.errorMessage = MediaUtil.xorDecode(new byte[]{}, new byte[]{});
               return null;
            }

            this.connection = (HttpURLConnection)(new URL(this.url)).openConnection();
         } catch (IOException e) {
            this.errorMessage = MediaUtil.xorDecode(new byte[]{}, new byte[]{});
            return null;
         }

         // The connect timeout is 30 s. setFollowRedirects is static and changes the default for
         // every HttpURLConnection created later in the process, and the instance call also
         // enables redirects for this connection.
         this.connection.setConnectTimeout(30000);
         HttpURLConnection.setFollowRedirects(true);
         this.connection.setInstanceFollowRedirects(true);
         this.connection.setUseCaches(false);
         if (!this.cookie.equals("")) {
            this.connection.setRequestProperty(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), this.cookie);
         }

         try {
            this.connection.setRequestMethod(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
         } catch (ProtocolException e) {
            this.errorMessage = e.getMessage();
            return null;
         }

         try {
            this.connection.connect();
         } catch (IOException e) {
            this.errorMessage = e.getMessage();
            return null;
         }

         InputStream inputStream;
         try {
            inputStream = this.connection.getInputStream();
         } catch (IOException e) {
            // When the body can't be opened, the HTTP response message becomes the error text.
            this.errorMessage = this.connection.getResponseMessage();
            return null;
         }

         Scanner scanner = new Scanner(inputStream, MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
         while(scanner.hasNextLine()) {
            String line = scanner.nextLine().trim();
            if (AdHelper.isBlank(line)) {
               continue;
            }

            // A marker line starts a new map. It fills several fields from named groups, uses a
            // random string as the identifier when the first extracted value is empty, and records
            // the entry count at that moment as its index. The map joins the list only on a later
            // line.
            if (line.toUpperCase().startsWith(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
               entry = new HashMap();
               String first = this.extractGroup(line, MediaUtil.xorDecode(new byte[]{}, new byte[]{})).trim();
               entry.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), this.extractGroup(line, MediaUtil.xorDecode(new byte[]{}, new byte[]{})).trim());
               if (!first.equals("")) {
                  entry.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), first);
               } else {
                  entry.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), UtilityHelpers.buildRandomString());
               }

               entry.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), "" + entries.size());
               entry.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), this.extractGroup(line, MediaUtil.xorDecode(new byte[]{}, new byte[]{})).trim());
               entry.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), this.extractGroup(line, MediaUtil.xorDecode(new byte[]{}, new byte[]{})).trim());
               entry.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), this.extractGroup(line, MediaUtil.xorDecode(new byte[]{}, new byte[]{})).trim());
               entry.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), this.extractGroup(line, MediaUtil.xorDecode(new byte[]{}, new byte[]{})).trim());
               entry.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), this.extractGroup(line, MediaUtil.xorDecode(new byte[]{}, new byte[]{})).trim());
               continue;
            }

            // Lines containing this decoded text update the running cookie and are not stored.
            if (line.toLowerCase().contains(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
               this.cookie = this.extractGroup(line, MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
               continue;
            }

            // Lines without either decoded text finish the current entry. A line with the expected
            // start adds cookie, joined parameters and the raw line, but only when the entry
            // already holds the checked key. Then any map with at least two keys is added.
            if (!line.toLowerCase().contains(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))
                    && !line.toLowerCase().contains(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
               if (line.toLowerCase().startsWith(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))
                       && entry.containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
                  entry.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), this.cookie);
                  entry.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), this.joinParams(this.cookie, this.section));
                  entry.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), line);
               }

               if (entry.size() >= 2) {
                  entries.add(entry);
               }
               continue;
            }

            // Lines that match neither earlier case update the running section.
            this.section = this.extractGroup(line, MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
         }
      } catch (Exception e) {
         e.printStackTrace();
         this.errorMessage = e.getMessage();
      } finally {
         if (this.connection != null) {
            this.connection.disconnect();
         }
      }

      // Grouping below joins only adjacent entries, so this sort order decides which entries end
      // up in the same group.
      AdHelper.sortByKey(entries, MediaUtil.xorDecode(new byte[]{}, new byte[]{}), false);
      HashMap allGroup = new HashMap();
      // The all-entries group is always first, at position 0, and contains every entry as JSON.
      // Its label includes the entry count.
      allGroup.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), MediaUtil.xorDecode(new byte[]{}, new byte[]{}) + entries.size() + MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
      allGroup.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
      allGroup.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), (new Gson()).toJson(entries));
      groups.add(allGroup);
      String currentGroup = "";

      // Consecutive entries whose group values match, ignoring case, share a group, and a blank
      // value is replaced by a decoded default name. For example, values A, A, B emit A with 2
      // entries when B is reached, and B is emitted after the loop. Each group's index is
      // groups.size() when it is added, so the first real group gets 1.
      for(int i = 0; i < entries.size(); i++) {
         HashMap item = (HashMap)entries.get(i);
         if (item != null) {
            Object groupValue = item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
            // This runs outside the try, so an entry without the group key throws out of
            // doInBackground instead of setting errorMessage.
            Objects.requireNonNull(groupValue);
            String itemGroup = groupValue.toString();
            if (itemGroup.trim().equalsIgnoreCase("")) {
               itemGroup = MediaUtil.xorDecode(new byte[]{}, new byte[]{});
            }

            if (currentGroup.trim().equalsIgnoreCase("")) {
               currentGroup = itemGroup;
            }

            if (itemGroup.equalsIgnoreCase(currentGroup)) {
               groupEntries.add(item);
            } else {
               HashMap group = new HashMap();
               group.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), currentGroup.replaceAll(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), " ") + MediaUtil.xorDecode(new byte[]{}, new byte[]{}) + groupEntries.size() + MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
               group.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), "" + groups.size());
               group.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), (new Gson()).toJson(groupEntries));
               groups.add(group);
               groupEntries = new ArrayList();
               groupEntries.add(item);
               currentGroup = itemGroup;
            }
         }
      }

      if (!groupEntries.isEmpty()) {
         HashMap group = new HashMap();
         group.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), currentGroup.replaceAll(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), " ") + MediaUtil.xorDecode(new byte[]{}, new byte[]{}) + groupEntries.size() + MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
         group.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), "" + groups.size());
         group.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), (new Gson()).toJson(groupEntries));
         groups.add(group);
      }

      return groups;
   }

   @Override
   public void onPostExecute(ArrayList<HashMap<String, Object>> result) {
      // The callback runs through the main-looper handler with code 6 and also receives a null
      // result.
      this.handler.post(new CallbackRunnable(this, result, 6));
      super.onPostExecute(result);
   }

   public interface Callback {
      void onLoaded(ArrayList<HashMap<String, Object>> groups);

      void onFailed(String errorMessage);
   }
}
