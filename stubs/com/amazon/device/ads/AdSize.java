// Stand-in for the Amazon ad SDK: no ad server.
package com.amazon.device.ads;

public enum AdSize {
	SIZE_300x50, SIZE_600x90
}
