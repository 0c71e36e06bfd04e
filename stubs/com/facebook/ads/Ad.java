// Plain Audience Network ad stand-in: the ad type handed to listeners; no ad ever loads.
package com.facebook.ads;

public interface Ad {
}
