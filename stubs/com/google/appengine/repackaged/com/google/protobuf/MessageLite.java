// Stand-in for the platform's repackaged protobuf MessageLite, which is not fetched: an empty
// marker for the messages that rpc3 carries.
package com.google.appengine.repackaged.com.google.protobuf;

/** A message that an RPC carries; the stand-in passes messages in process, unserialized. */
public interface MessageLite {
}
