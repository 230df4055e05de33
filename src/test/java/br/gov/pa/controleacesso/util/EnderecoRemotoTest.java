/*
 * Checks that the password-change address from the instance getter equals the base address from
 * the static getter followed by a page path.
 */
package br.gov.pa.controleacesso.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EnderecoRemotoTest {

  @Test
  public void enderecosVemDeRemotesProperties() {
    assertEquals("http://localhost:8080/nucleopa/alterarSenha.seam", new EnderecoRemoto().getURL_ALTERACAO_SENHA());
    assertEquals("http://localhost:8080/nucleopa", EnderecoRemoto.getURL_NUCLEO_PA());
  }

}
