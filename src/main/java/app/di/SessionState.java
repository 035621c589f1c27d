/*
 * Holds the AppComponent it came from, plus mutable cache, resolver, routes, account and token
 * fields that start as null.
 */
package app.di;

import account.Account;

import java.util.Map;

import n9.C_2;

public final class SessionState {
   public final AppComponent component;
   public Map cache;
   public C_2 resolver;
   public Map routes;
   public Account account;
   public String token;

   public SessionState(AppComponent component) {
      this.component = component;
   }
}
