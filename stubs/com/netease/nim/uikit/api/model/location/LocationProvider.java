// Stand-in for NIM UIKit's location provider hook (UIKit was a source module, never published).
// The UIKit chat screens that would ask it for a location are not part of this stand-in, so it
// declares no methods; the app hands its provider to NimUIKit.setLocationProvider.
package com.netease.nim.uikit.api.model.location;

public interface LocationProvider {
}
