/*
 * Holds one SavedStateHandle and 96 SwitchingProvider fields. The constructor creates each field
 * with the shared SingletonComponentImpl, this object and a fixed id from 0 to 95.
 * getHiltViewModelMap() exposes those providers under string keys, so a lookup by key reaches a
 * provider whose id selects the constructor branch in SwitchingProvider.get(). Nothing is built
 * here: providers keep a reference back to this component and read its savedStateHandle only when
 * get() runs. The assisted map is always empty, so every provider is reached through the plain
 * map.
 */
package app.component;

import androidx.lifecycle.SavedStateHandle;

import java.util.Collections;
import java.util.Map;

public final class ViewModelComponent2 extends RouteHandler {
  /**
   * The per-component handle passed by eleven SwitchingProvider branches; it is final and set
   * once, so every object built through this component shares this same handle instance.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * Each provider field carries the key it is stored under in getHiltViewModelMap, and its id must
   * equal the SwitchingProvider case that builds the imported type of that name; here id 0, key
   * "W2.h", and case 0 returns new W2.h(...).
   */
  public final SwitchingProvider w2hProvider;

  public final SwitchingProvider w2qProvider;

  public final SwitchingProvider w2CProvider;

  public final SwitchingProvider w2OProvider;

  public final SwitchingProvider d2kProvider;

  /**
   * Id 5 with the lower-case key "l3.e", like "i3.q" for id 81; lookups must match case exactly,
   * because map keys are compared with equals.
   */
  public final SwitchingProvider l3eProvider;

  public final SwitchingProvider b2qProvider;

  public final SwitchingProvider a2GProvider;

  public final SwitchingProvider i2IProvider;

  public final SwitchingProvider d2uProvider;

  public final SwitchingProvider u2fProvider;

  public final SwitchingProvider u2oProvider;

  public final SwitchingProvider w2SProvider;

  public final SwitchingProvider p2iProvider;

  public final SwitchingProvider d2PProvider;

  public final SwitchingProvider d2g0Provider;

  public final SwitchingProvider e2fProvider;

  public final SwitchingProvider e2t0Provider;

  public final SwitchingProvider e2L0Provider;

  public final SwitchingProvider e2b1Provider;

  public final SwitchingProvider e2q1Provider;

  public final SwitchingProvider u2QProvider;

  /**
   * Distinct from w2qProvider: key "W2.q1" and id 22, the ten-argument branch, whereas w2qProvider
   * is id 1 under key "W2.q".
   */
  public final SwitchingProvider w2q1Provider;

  public final SwitchingProvider k2DProvider;

  public final SwitchingProvider f2kProvider;

  public final SwitchingProvider g2mProvider;

  /**
   * Id 26, key "P2.H", one of three providers with the P2 prefix, alongside p2iProvider (id 13,
   * "P2.i") and p2PProvider (id 65, "P2.P").
   */
  public final SwitchingProvider p2HProvider;

  public final SwitchingProvider w2Q1Provider;

  public final SwitchingProvider u2ZProvider;

  public final SwitchingProvider l2xProvider;

  public final SwitchingProvider s2CProvider;

  public final SwitchingProvider g2KProvider;

  public final SwitchingProvider i2f0Provider;

  public final SwitchingProvider d2R0Provider;

  public final SwitchingProvider c2EProvider;

  public final SwitchingProvider h2MProvider;

  public final SwitchingProvider i2l0Provider;

  public final SwitchingProvider d2W0Provider;

  public final SwitchingProvider i2D0Provider;

  public final SwitchingProvider i2X0Provider;

  public final SwitchingProvider i2M1Provider;

  public final SwitchingProvider i2Y1Provider;

  public final SwitchingProvider j2OProvider;

  public final SwitchingProvider o2sProvider;

  public final SwitchingProvider w2b2Provider;

  public final SwitchingProvider d2f1Provider;

  public final SwitchingProvider c2TProvider;

  public final SwitchingProvider c2b0Provider;

  public final SwitchingProvider i2c2Provider;

  public final SwitchingProvider d2s1Provider;

  public final SwitchingProvider i2m2Provider;

  public final SwitchingProvider w2h2Provider;

  public final SwitchingProvider m2sProvider;

  public final SwitchingProvider d2F1Provider;

  public final SwitchingProvider n2nProvider;

  public final SwitchingProvider u2i0Provider;

  public final SwitchingProvider w2F2Provider;

  public final SwitchingProvider f2sProvider;

  public final SwitchingProvider w2P2Provider;

  public final SwitchingProvider u2w0Provider;

  public final SwitchingProvider d2J1Provider;

  public final SwitchingProvider u2L0Provider;

  public final SwitchingProvider g2d0Provider;

  public final SwitchingProvider i2x2Provider;

  public final SwitchingProvider u2R0Provider;

  public final SwitchingProvider p2PProvider;

  public final SwitchingProvider w2g3Provider;

  public final SwitchingProvider q2jProvider;

  public final SwitchingProvider q2oProvider;

  public final SwitchingProvider w2u3Provider;

  public final SwitchingProvider d2S1Provider;

  public final SwitchingProvider d2p2Provider;

  public final SwitchingProvider c2B0Provider;

  public final SwitchingProvider r2hProvider;

  public final SwitchingProvider d2R2Provider;

  public final SwitchingProvider i2G2Provider;

  public final SwitchingProvider w2H3Provider;

  public final SwitchingProvider t2f0Provider;

  /**
   * Shares the short name N3 with d2N3Provider; only the package prefix in the key ("W2.N3" for id
   * 78, "D2.N3" for id 93) keeps the two map entries apart.
   */
  public final SwitchingProvider w2N3Provider;

  public final SwitchingProvider u2y1Provider;

  public final SwitchingProvider u2M1Provider;

  public final SwitchingProvider i3qProvider;

  public final SwitchingProvider d2o3Provider;

  public final SwitchingProvider v2lProvider;

  public final SwitchingProvider v2oProvider;

  public final SwitchingProvider w2s6Provider;

  public final SwitchingProvider w2B6Provider;

  public final SwitchingProvider w2a7Provider;

  public final SwitchingProvider x2CProvider;

  public final SwitchingProvider g2g0Provider;

  public final SwitchingProvider g2n0Provider;

  public final SwitchingProvider u2c2Provider;

  public final SwitchingProvider g2t0Provider;

  public final SwitchingProvider d2N3Provider;

  public final SwitchingProvider d2c4Provider;

  /**
   * Id 95, key "G2.D0", distinct from i2D0Provider, which is id 38 under "I2.D0".
   */
  public final SwitchingProvider g2D0Provider;

  /**
   * Creates all 96 providers eagerly but cheaply: each holds only the singleton component, this
   * object and an id, and no dependency is fetched until its get() is called.
   */
  public ViewModelComponent2(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      SavedStateHandle savedStateHandleParam) {

    // Assigned before any provider is created, so the handle is already set whenever a provider
    // holding this reads it.
    this.savedStateHandle = savedStateHandleParam;
    // Ids run from 0 to 95 in the same order as the fields and the map puts. Changing an id here
    // without changing the matching case in SwitchingProvider.get() builds the wrong type under
    // that key, and an id above 95 throws AssertionError on lookup.
    this.w2hProvider = new SwitchingProvider(singletonComponent, this, 0);
    this.w2qProvider = new SwitchingProvider(singletonComponent, this, 1);
    this.w2CProvider = new SwitchingProvider(singletonComponent, this, 2);
    this.w2OProvider = new SwitchingProvider(singletonComponent, this, 3);
    this.d2kProvider = new SwitchingProvider(singletonComponent, this, 4);
    this.l3eProvider = new SwitchingProvider(singletonComponent, this, 5);
    this.b2qProvider = new SwitchingProvider(singletonComponent, this, 6);
    this.a2GProvider = new SwitchingProvider(singletonComponent, this, 7);
    this.i2IProvider = new SwitchingProvider(singletonComponent, this, 8);
    this.d2uProvider = new SwitchingProvider(singletonComponent, this, 9);
    this.u2fProvider = new SwitchingProvider(singletonComponent, this, 10);
    this.u2oProvider = new SwitchingProvider(singletonComponent, this, 11);
    this.w2SProvider = new SwitchingProvider(singletonComponent, this, 12);
    this.p2iProvider = new SwitchingProvider(singletonComponent, this, 13);
    this.d2PProvider = new SwitchingProvider(singletonComponent, this, 14);
    this.d2g0Provider = new SwitchingProvider(singletonComponent, this, 15);
    this.e2fProvider = new SwitchingProvider(singletonComponent, this, 16);
    this.e2t0Provider = new SwitchingProvider(singletonComponent, this, 17);
    this.e2L0Provider = new SwitchingProvider(singletonComponent, this, 18);
    this.e2b1Provider = new SwitchingProvider(singletonComponent, this, 19);
    this.e2q1Provider = new SwitchingProvider(singletonComponent, this, 20);
    this.u2QProvider = new SwitchingProvider(singletonComponent, this, 21);
    this.w2q1Provider = new SwitchingProvider(singletonComponent, this, 22);
    this.k2DProvider = new SwitchingProvider(singletonComponent, this, 23);
    this.f2kProvider = new SwitchingProvider(singletonComponent, this, 24);
    this.g2mProvider = new SwitchingProvider(singletonComponent, this, 25);
    this.p2HProvider = new SwitchingProvider(singletonComponent, this, 26);
    this.w2Q1Provider = new SwitchingProvider(singletonComponent, this, 27);
    this.u2ZProvider = new SwitchingProvider(singletonComponent, this, 28);
    this.l2xProvider = new SwitchingProvider(singletonComponent, this, 29);
    this.s2CProvider = new SwitchingProvider(singletonComponent, this, 30);
    this.g2KProvider = new SwitchingProvider(singletonComponent, this, 31);
    this.i2f0Provider = new SwitchingProvider(singletonComponent, this, 32);
    this.d2R0Provider = new SwitchingProvider(singletonComponent, this, 33);
    this.c2EProvider = new SwitchingProvider(singletonComponent, this, 34);
    this.h2MProvider = new SwitchingProvider(singletonComponent, this, 35);
    this.i2l0Provider = new SwitchingProvider(singletonComponent, this, 36);
    this.d2W0Provider = new SwitchingProvider(singletonComponent, this, 37);
    this.i2D0Provider = new SwitchingProvider(singletonComponent, this, 38);
    this.i2X0Provider = new SwitchingProvider(singletonComponent, this, 39);
    // Id 40, the branch that takes eight provider results plus the SavedStateHandle.
    this.i2M1Provider = new SwitchingProvider(singletonComponent, this, 40);
    this.i2Y1Provider = new SwitchingProvider(singletonComponent, this, 41);
    this.j2OProvider = new SwitchingProvider(singletonComponent, this, 42);
    this.o2sProvider = new SwitchingProvider(singletonComponent, this, 43);
    this.w2b2Provider = new SwitchingProvider(singletonComponent, this, 44);
    this.d2f1Provider = new SwitchingProvider(singletonComponent, this, 45);
    this.c2TProvider = new SwitchingProvider(singletonComponent, this, 46);
    this.c2b0Provider = new SwitchingProvider(singletonComponent, this, 47);
    this.i2c2Provider = new SwitchingProvider(singletonComponent, this, 48);
    this.d2s1Provider = new SwitchingProvider(singletonComponent, this, 49);
    this.i2m2Provider = new SwitchingProvider(singletonComponent, this, 50);
    this.w2h2Provider = new SwitchingProvider(singletonComponent, this, 51);
    this.m2sProvider = new SwitchingProvider(singletonComponent, this, 52);
    this.d2F1Provider = new SwitchingProvider(singletonComponent, this, 53);
    this.n2nProvider = new SwitchingProvider(singletonComponent, this, 54);
    this.u2i0Provider = new SwitchingProvider(singletonComponent, this, 55);
    this.w2F2Provider = new SwitchingProvider(singletonComponent, this, 56);
    this.f2sProvider = new SwitchingProvider(singletonComponent, this, 57);
    this.w2P2Provider = new SwitchingProvider(singletonComponent, this, 58);
    this.u2w0Provider = new SwitchingProvider(singletonComponent, this, 59);
    this.d2J1Provider = new SwitchingProvider(singletonComponent, this, 60);
    this.u2L0Provider = new SwitchingProvider(singletonComponent, this, 61);
    this.g2d0Provider = new SwitchingProvider(singletonComponent, this, 62);
    this.i2x2Provider = new SwitchingProvider(singletonComponent, this, 63);
    this.u2R0Provider = new SwitchingProvider(singletonComponent, this, 64);
    this.p2PProvider = new SwitchingProvider(singletonComponent, this, 65);
    this.w2g3Provider = new SwitchingProvider(singletonComponent, this, 66);
    this.q2jProvider = new SwitchingProvider(singletonComponent, this, 67);
    this.q2oProvider = new SwitchingProvider(singletonComponent, this, 68);
    this.w2u3Provider = new SwitchingProvider(singletonComponent, this, 69);
    this.d2S1Provider = new SwitchingProvider(singletonComponent, this, 70);
    this.d2p2Provider = new SwitchingProvider(singletonComponent, this, 71);
    this.c2B0Provider = new SwitchingProvider(singletonComponent, this, 72);
    this.r2hProvider = new SwitchingProvider(singletonComponent, this, 73);
    this.d2R2Provider = new SwitchingProvider(singletonComponent, this, 74);
    this.i2G2Provider = new SwitchingProvider(singletonComponent, this, 75);
    this.w2H3Provider = new SwitchingProvider(singletonComponent, this, 76);
    this.t2f0Provider = new SwitchingProvider(singletonComponent, this, 77);
    this.w2N3Provider = new SwitchingProvider(singletonComponent, this, 78);
    this.u2y1Provider = new SwitchingProvider(singletonComponent, this, 79);
    this.u2M1Provider = new SwitchingProvider(singletonComponent, this, 80);
    this.i3qProvider = new SwitchingProvider(singletonComponent, this, 81);
    this.d2o3Provider = new SwitchingProvider(singletonComponent, this, 82);
    this.v2lProvider = new SwitchingProvider(singletonComponent, this, 83);
    this.v2oProvider = new SwitchingProvider(singletonComponent, this, 84);
    // Id 85, the largest branch: ten provider results and the SavedStateHandle.
    this.w2s6Provider = new SwitchingProvider(singletonComponent, this, 85);
    this.w2B6Provider = new SwitchingProvider(singletonComponent, this, 86);
    this.w2a7Provider = new SwitchingProvider(singletonComponent, this, 87);
    this.x2CProvider = new SwitchingProvider(singletonComponent, this, 88);
    this.g2g0Provider = new SwitchingProvider(singletonComponent, this, 89);
    this.g2n0Provider = new SwitchingProvider(singletonComponent, this, 90);
    this.u2c2Provider = new SwitchingProvider(singletonComponent, this, 91);
    this.g2t0Provider = new SwitchingProvider(singletonComponent, this, 92);
    this.d2N3Provider = new SwitchingProvider(singletonComponent, this, 93);
    this.d2c4Provider = new SwitchingProvider(singletonComponent, this, 94);
    // Last id, 95; ids, fields and map entries each number 96.
    this.g2D0Provider = new SwitchingProvider(singletonComponent, this, 95);
  }

  /**
   * Rebuilds the map on every call, putting the same provider instances each time. Repeated calls
   * therefore give equal contents in separate map objects, and a caller picks a provider by key
   * and calls get() to build a fresh object.
   */
  @Override
  public final Map getHiltViewModelMap() {
    // The argument 96 equals the number of put calls below.
    Map map = a.a_2.F(96);
    // Keys are the package-qualified names of the types each provider builds, as
    // SwitchingProvider's imports show: "W2.h" maps to id 0, whose case returns new W2.h. A
    // repeated key would replace the earlier provider, since put overwrites.
    map.put("W2.h", this.w2hProvider);
    map.put("W2.q", this.w2qProvider);
    map.put("W2.C", this.w2CProvider);
    map.put("W2.O", this.w2OProvider);
    map.put("D2.k", this.d2kProvider);
    map.put("l3.e", this.l3eProvider);
    map.put("B2.q", this.b2qProvider);
    map.put("A2.G", this.a2GProvider);
    map.put("I2.I", this.i2IProvider);
    map.put("D2.u", this.d2uProvider);
    map.put("U2.f", this.u2fProvider);
    map.put("U2.o", this.u2oProvider);
    map.put("W2.S", this.w2SProvider);
    map.put("P2.i", this.p2iProvider);
    map.put("D2.P", this.d2PProvider);
    map.put("D2.g0", this.d2g0Provider);
    map.put("E2.f", this.e2fProvider);
    map.put("E2.t0", this.e2t0Provider);
    map.put("E2.L0", this.e2L0Provider);
    map.put("E2.b1", this.e2b1Provider);
    map.put("E2.q1", this.e2q1Provider);
    // "U2.Q" is id 21, the Q imported from U2, whose case passes only the user API provider's
    // result.
    map.put("U2.Q", this.u2QProvider);
    map.put("W2.q1", this.w2q1Provider);
    map.put("K2.D", this.k2DProvider);
    map.put("F2.k", this.f2kProvider);
    map.put("G2.m", this.g2mProvider);
    map.put("P2.H", this.p2HProvider);
    map.put("W2.Q1", this.w2Q1Provider);
    map.put("U2.Z", this.u2ZProvider);
    map.put("L2.x", this.l2xProvider);
    map.put("S2.C", this.s2CProvider);
    map.put("G2.K", this.g2KProvider);
    map.put("I2.f0", this.i2f0Provider);
    map.put("D2.R0", this.d2R0Provider);
    // Key "C2.E" maps to id 34, which builds the E imported from C2 from the session auth
    // repository alone.
    map.put("C2.E", this.c2EProvider);
    map.put("H2.M", this.h2MProvider);
    map.put("I2.l0", this.i2l0Provider);
    map.put("D2.W0", this.d2W0Provider);
    map.put("I2.D0", this.i2D0Provider);
    map.put("I2.X0", this.i2X0Provider);
    map.put("I2.M1", this.i2M1Provider);
    map.put("I2.Y1", this.i2Y1Provider);
    // "J2.O" (id 42) is the only entry whose constructor receives the Application object rather
    // than a Context.
    map.put("J2.O", this.j2OProvider);
    map.put("O2.s", this.o2sProvider);
    map.put("W2.b2", this.w2b2Provider);
    map.put("D2.f1", this.d2f1Provider);
    map.put("C2.T", this.c2TProvider);
    map.put("C2.b0", this.c2b0Provider);
    map.put("I2.c2", this.i2c2Provider);
    map.put("D2.s1", this.d2s1Provider);
    map.put("I2.m2", this.i2m2Provider);
    map.put("W2.h2", this.w2h2Provider);
    map.put("M2.s", this.m2sProvider);
    map.put("D2.F1", this.d2F1Provider);
    map.put("N2.n", this.n2nProvider);
    map.put("U2.i0", this.u2i0Provider);
    map.put("W2.F2", this.w2F2Provider);
    map.put("F2.s", this.f2sProvider);
    map.put("W2.P2", this.w2P2Provider);
    map.put("U2.w0", this.u2w0Provider);
    map.put("D2.J1", this.d2J1Provider);
    map.put("U2.L0", this.u2L0Provider);
    map.put("G2.d0", this.g2d0Provider);
    map.put("I2.x2", this.i2x2Provider);
    map.put("U2.R0", this.u2R0Provider);
    // "P2.P" uses id 65, separate from "D2.P" (id 14) and "W2.P2" (id 58).
    map.put("P2.P", this.p2PProvider);
    map.put("W2.g3", this.w2g3Provider);
    map.put("Q2.j", this.q2jProvider);
    map.put("Q2.o", this.q2oProvider);
    map.put("W2.u3", this.w2u3Provider);
    map.put("D2.S1", this.d2S1Provider);
    map.put("D2.p2", this.d2p2Provider);
    map.put("C2.B0", this.c2B0Provider);
    map.put("R2.h", this.r2hProvider);
    map.put("D2.R2", this.d2R2Provider);
    map.put("I2.G2", this.i2G2Provider);
    map.put("W2.H3", this.w2H3Provider);
    map.put("T2.f0", this.t2f0Provider);
    // "W2.N3" (id 78) and "D2.N3" (id 93, put further down) differ only by prefix; both entries
    // stay because the full strings differ.
    map.put("W2.N3", this.w2N3Provider);
    map.put("U2.y1", this.u2y1Provider);
    map.put("U2.M1", this.u2M1Provider);
    // "i3.q" (id 81) is the entry whose case reads stripeBootstrapProvider.
    map.put("i3.q", this.i3qProvider);
    map.put("D2.o3", this.d2o3Provider);
    map.put("V2.l", this.v2lProvider);
    map.put("V2.o", this.v2oProvider);
    map.put("W2.s6", this.w2s6Provider);
    map.put("W2.B6", this.w2B6Provider);
    map.put("W2.a7", this.w2a7Provider);
    map.put("X2.C", this.x2CProvider);
    map.put("G2.g0", this.g2g0Provider);
    map.put("G2.n0", this.g2n0Provider);
    map.put("U2.c2", this.u2c2Provider);
    map.put("G2.t0", this.g2t0Provider);
    map.put("D2.N3", this.d2N3Provider);
    map.put("D2.c4", this.d2c4Provider);
    // Final put, id 95; after it the map holds 96 entries, matching the size argument above.
    map.put("G2.D0", this.g2D0Provider);
    // An empty map becomes Collections.emptyMap(); otherwise it is wrapped in an unmodifiable
    // view, so callers cannot add or remove keys through the returned map, while the map filled
    // above still backs it.
    Map map1 = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    // The read-only map is handed to B8.f_2, and that object is what this method returns as the
    // Map.
    return new B8.f_2(map1);
  }

  @Override
  public final Map getHiltViewModelAssistedMap() {
    // Always empty, so no key has an assisted entry and only getHiltViewModelMap supplies
    // providers.
    return Collections.emptyMap();
  }
}
