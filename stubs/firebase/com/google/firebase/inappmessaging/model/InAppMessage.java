// Stand-in for firebase-inappmessaging's InAppMessage (stubs/firebase): plain; in-app messaging shows no
// messages here.
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
}
