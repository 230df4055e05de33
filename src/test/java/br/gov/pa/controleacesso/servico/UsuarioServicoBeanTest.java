/*
 * Integration tests for login, sessions, password changes and authorization, reached through the
 * local facade, its remote view and the web-service bean. iniciar builds one application (code
 * 201) with a functionality, an operation PED_INC and a Comprador profile granting it. Each test
 * then registers a user with its own login holding that profile, because users persist across
 * tests in the shared database.
 */
package br.gov.pa.controleacesso.servico;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import br.gov.pa.controleacesso.Contexto;
import br.gov.pa.controleacesso.business.error.AutorizacaoError;
import br.gov.pa.controleacesso.business.error.UsuarioError;
import br.gov.pa.controleacesso.dto.FuncionalidadeDto;
import br.gov.pa.controleacesso.dto.OperacaoDto;
import br.gov.pa.controleacesso.dto.PerfilDto;
import br.gov.pa.controleacesso.dto.UsuarioDto;
import br.gov.pa.controleacesso.dto.UsuarioDtoWebService;
import br.gov.pa.controleacesso.entity.Aplicacao;
import br.gov.pa.controleacesso.entity.Funcionalidade;
import br.gov.pa.controleacesso.entity.Perfil;
import br.gov.pa.controleacesso.entity.Usuario;
import br.gov.pa.controleacesso.facade.ControleAcessoFacadeLocal;
import br.gov.pa.controleacesso.facade.ControleAcessoFacadeRemote;
import br.gov.pa.controleacesso.facade.ControleAcessoFacadeWS;
import br.gov.prodepa.exception.NegocioException;

import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class UsuarioServicoBeanTest {

  /**
   * Filled once by iniciar and read by every test.
   */
  private static ControleAcessoFacadeLocal facade;
  private static Aplicacao aplicacao;
  private static List<Perfil> perfis;

  @BeforeClass
  public static void iniciar() throws Exception {
    facade = Contexto.facade();
    aplicacao = Contexto.aplicacao("Compras", 201);
    facade.cadastrarFuncionalidade(new FuncionalidadeDto(null, "Pedidos", "PED", "S", aplicacao, null));
    final Funcionalidade funcionalidade = facade.buscarFuncionalidadeEntity(
            new FuncionalidadeDto(null, null, "PED", null, null, null)).get(0);
    facade.cadastrarOperacao(new OperacaoDto(null, "Incluir pedido", "PED_INC", "S", funcionalidade, null, aplicacao));
    // The profile is linked to the operation list looked up by code, which gives its users
    // PED_INC.
    facade.cadastrarPerfil(new PerfilDto(null, "Comprador", "S", aplicacao, facade.buscarOperacaoEntity(
            new OperacaoDto(null, null, "PED_INC", null, null, null, null))));
    perfis = facade.buscarPerfilEntity(new PerfilDto(null, null, null, aplicacao, null));
  }

  private static UsuarioDto usuario(final String login, final List<Perfil> perfisDoUsuario) throws Exception {
    // Every user gets the password "senha" and is active.
    return facade.cadastrarUsuario(
            new UsuarioDto(null, login, "Usuario " + login, "senha", "M1", "S", "SEAD", perfisDoUsuario, null));
  }

  @Test
  public void servicoWeb() throws Exception {
    final ControleAcessoFacadeWS servico = Contexto.buscar("ControleAcessoFacadeBeanWS", ControleAcessoFacadeWS.class);
    usuario("joao", perfis);
    // A web-service login returns the operation codes the user holds in that application, here
    // only PED_INC.
    assertArrayEquals(new String[] {"PED_INC"}, servico.autenticar(aplicacao.getId(), "joao", "senha"));
    // A wrong password gives null, not an exception.
    assertNull(servico.autenticar(aplicacao.getId(), "joao", "errada"));
    final UsuarioDtoWebService dto = servico.autenticarDto(aplicacao.getId(), "joao", "senha");
    assertEquals("joao", dto.getLogin());
    assertEquals("Usuario joao", dto.getNome());
    assertEquals(Collections.singletonList("PED_INC"), dto.getOperacoes());
    try {
      servico.alterarSenha(aplicacao.getId(), "joao", "errada", "outra");
      fail();
    } catch (NegocioException e) {
      // The messages are compared because NegocioException carries the error's text as its
      // message.
      assertEquals(UsuarioError.DADOS_NAO_CONFEREM.obterMensagemErro(), e.getMessage());
    }
    servico.alterarSenha(aplicacao.getId(), "joao", "senha", "nova");
    // After the change, the old password is refused and the new one accepted.
    assertNull(servico.autenticar(aplicacao.getId(), "joao", "senha"));
    assertNotNull(servico.autenticar(aplicacao.getId(), "joao", "nova"));
  }

  @Test
  public void sessao() throws Exception {
    usuario("ana", perfis);
    final String passaporte = facade.autenticarDto(aplicacao.getId(), "ana", "senha").getPassaporte();
    assertNotNull(passaporte);
    // The second login, through the Aplicacao overload, finds the session the first one created
    // and returns the same passport.
    assertEquals(passaporte, facade.autenticarDto(aplicacao, "ana", "senha").getPassaporte());
    final Aplicacao outra = Contexto.aplicacao("Contratos", 202);
    facade.cadastrarPerfil(new PerfilDto(null, "Fiscal", "S", outra, null));
    usuario("pedro", facade.buscarPerfilEntity(new PerfilDto(null, null, null, outra, null)));
    try {
      // Pedro's credentials are valid, but his only profile belongs to application 202, so login
      // at 201 gets APLICACAO_NEGADA.
      facade.autenticarDto(aplicacao.getId(), "pedro", "senha");
      fail();
    } catch (NegocioException e) {
      assertEquals(UsuarioError.APLICACAO_NEGADA.obterMensagemErro(), e.getMessage());
    }
  }

  @Test
  public void senha() throws Exception {
    final UsuarioDto usuario = usuario("carla", perfis);
    try {
      // A wrong current password inside the DTO gives SENHA_NAO_CONFERE, a different error from
      // the one for a failed login.
      facade.alterarSenha(new UsuarioDto(usuario.getId(), "carla", null, "errada", null, null, null, null, null), "x");
      fail();
    } catch (NegocioException e) {
      assertEquals(UsuarioError.SENHA_NAO_CONFERE.obterMensagemErro(), e.getMessage());
    }
    // The DTO returned at registration still carries "senha", so it passes the check, and the
    // result flags the change with "S".
    assertEquals("S", facade.alterarSenha(usuario, "nova").getTrocouSenha());
    // The same DTO is now out of date, but reset reads only its id, so it succeeds and sets "N".
    assertEquals("N", facade.resetarSenha(usuario, "inicial").getTrocouSenha());
    assertEquals("carla", facade.autenticarDto(aplicacao.getId(), "carla", "inicial").getLogin());
  }

  @Test
  public void autorizar() throws Exception {
    // Same bean name as the facade, looked up through its remote interface.
    final ControleAcessoFacadeRemote remoto = Contexto.buscar("ControleAcessoFacadeBean",
            ControleAcessoFacadeRemote.class);
    usuario("bruno", perfis);
    // autorizar takes no application, and the attached object is the Usuario entity.
    assertEquals("bruno", ((Usuario) remoto.autorizar("bruno", "senha").getAnexo()).getLogin());
    try {
      remoto.autorizar("bruno", "errada");
      fail();
    } catch (NegocioException e) {
      // A wrong password here yields USUARIO_SEM_PERMISSAO rather than DADOS_NAO_CONFEREM.
      assertEquals(AutorizacaoError.USUARIO_SEM_PERMISSAO.obterMensagemErro(), e.getMessage());
    }
  }

}
