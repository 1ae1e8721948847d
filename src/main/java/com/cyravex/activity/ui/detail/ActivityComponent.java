package com.cyravex.activity.ui.detail;

/** Component interface the fragment's generated component is cast to before injection. */
public interface ActivityComponent {

}
