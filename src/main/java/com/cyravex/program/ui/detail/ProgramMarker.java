package com.cyravex.program.ui.detail;

/** Injection entry point of {@link ProgramFragment}. **/
public interface ProgramMarker {
}
