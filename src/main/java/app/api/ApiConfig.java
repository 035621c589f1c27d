package app.api;

import kotlin.text.StringsKt;

public abstract class ApiConfig {
   public static final String apiBaseUrl;
   public static final String webBaseUrl;

   // Base URLs always end with a trailing slash.
   static {
      String url = "https://api.service.example";
      boolean ignoreCase = false;
      if (!StringsKt.endsWith("https://api.service.example", "/", ignoreCase)) {
         url = url + "/";
      }

      apiBaseUrl = url;
      // webBaseUrl gets the same normalisation, independently of apiBaseUrl.
      url = "https://service.example";
      if (!StringsKt.endsWith("https://service.example", "/", ignoreCase)) {
         url = url + "/";
      }

      webBaseUrl = url;
   }
}
