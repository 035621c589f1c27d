package app.api;

import kotlin.text.StringsKt;

public abstract class ApiConfig {
   public static final String apiBaseUrl;
   public static final String BASE_URL;
   public static final String webBaseUrl;

   // Base URLs always end with a trailing slash.
   static {
      // The system property telbetec.apiBaseUrl overrides the coded URL (e.g. a local server).
      String url = System.getProperty("telbetec.apiBaseUrl", "https://api.service.example");
      boolean ignoreCase = false;
      if (!StringsKt.endsWith(url, "/", ignoreCase)) {
         url = url + "/";
      }

      apiBaseUrl = url;
      BASE_URL = url;
      // webBaseUrl gets the same normalisation, independently of apiBaseUrl.
      url = "https://service.example";
      if (!StringsKt.endsWith("https://service.example", "/", ignoreCase)) {
         url = url + "/";
      }

      webBaseUrl = url;
   }
}
