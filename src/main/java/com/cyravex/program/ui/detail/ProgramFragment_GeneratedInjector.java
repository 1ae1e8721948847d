package com.cyravex.program.ui.detail;

/**
 * Entry point the component uses to fill an existing ProgramFragment's fields.
 */
public interface ProgramFragment_GeneratedInjector {
  void injectProgramFragment(ProgramFragment programFragment);
}
