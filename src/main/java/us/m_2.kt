// R8 name us.m_2 as material k_2 kind 3 passes it to os.o_2.i (no member is read). Written from its caller; no library
// class was found for it. A type only.
package us

interface m_2
