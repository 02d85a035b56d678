package com.telbevo.rms;

/**
 * Empty class body with no fields or methods, so nothing can rely on it for behaviour.
 */
class LSAPIHelper$1
{      
}
