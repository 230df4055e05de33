/*
 * Integration tests that take applications, functionalities, operations, profiles and users
 * through the facade's register, update, search and deactivate calls. Each test creates its own
 * application with a distinct code and distinct texts. This is needed because all tests share one
 * container and database, and the exact-count assertions would break if another test's rows
 * matched their filters.
 */
package br.gov.pa.controleacesso.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.gov.pa.controleacesso.Contexto;
import br.gov.pa.controleacesso.dto.AplicacaoDto;
import br.gov.pa.controleacesso.dto.BuscaUsuarioDto;
import br.gov.pa.controleacesso.dto.FuncionalidadeDto;
import br.gov.pa.controleacesso.dto.OperacaoDto;
import br.gov.pa.controleacesso.dto.PerfilDto;
import br.gov.pa.controleacesso.dto.UsuarioDto;
import br.gov.pa.controleacesso.entity.Aplicacao;
import br.gov.pa.controleacesso.entity.Funcionalidade;
import br.gov.pa.controleacesso.entity.Perfil;

import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ControleAcessoFacadeBeanTest {

  /**
   * Resolved once in iniciar and shared by every test.
   */
  private static ControleAcessoFacadeLocal facade;

  @BeforeClass
  public static void iniciar() throws Exception {
    facade = Contexto.facade();
  }

  @Test
  public void aplicacao() throws Exception {
    // The saved DTO carries the generated id, which the later calls use to target the same row.
    final AplicacaoDto salva = facade.cadastrarAplicacao(new AplicacaoDto(null, "Protocolo", 101, "S", null, null));
    facade.alterarAplicacao(new AplicacaoDto(salva.getId(), "Protocolo Geral", 101, "S", null, null));
    // Searches by a lowercase fragment and expects to find "Protocolo Geral", so description
    // search is expected to be a contains match that ignores case. A single hit also shows that
    // the update took effect.
    final List<AplicacaoDto> achadas = facade.buscarAplicacaoDto(new AplicacaoDto(null, "geral", null, null, null, null));
    assertEquals(1, achadas.size());
    assertEquals(salva.getId(), achadas.get(0).getId());
    assertEquals("Protocolo Geral", achadas.get(0).getDescricao());
    // Deactivation needs only the id and the new ativo value.
    facade.desativarAplicacao(new AplicacaoDto(salva.getId(), null, null, "N", null, null));
    assertEquals("N", facade.buscarAplicacaoPorCodigo(101).getAtivo());
    // Uses >= 1 rather than an exact count because other tests add applications to the same
    // database. A filter with every field null is expected to match all of them.
    assertTrue(facade.buscarAplicacaoEntity(new AplicacaoDto(null, null, null, null, null, null)).size() >= 1);
    // A code never registered gives null rather than an exception.
    assertNull(facade.buscarAplicacaoPorCodigo(999));
  }

  @Test
  public void funcionalidade() throws Exception {
    final Aplicacao aplicacao = Contexto.aplicacao("Frota", 102);
    final FuncionalidadeDto salva = facade.cadastrarFuncionalidade(
            new FuncionalidadeDto(null, "Veiculos", "VEI", "S", aplicacao, null));
    facade.alterarFuncionalidade(new FuncionalidadeDto(salva.getId(), "Veiculos oficiais", "VEI", "S", aplicacao, null));
    // Filtering by application alone gives exactly one row, since this application exists only for
    // this test.
    final List<FuncionalidadeDto> achadas = facade.buscarFuncionalidadeDto(
            new FuncionalidadeDto(null, null, null, null, aplicacao, null));
    assertEquals(1, achadas.size());
    assertEquals("Veiculos oficiais", achadas.get(0).getDescricao());
    facade.desativarFuncionalidade(new FuncionalidadeDto(salva.getId(), null, null, "N", null, null));
    // Found by the code "VEI", which only this test uses. The deactivated row is still returned
    // with ativo "N", so entity search does not hide inactive rows.
    assertEquals("N", facade.buscarFuncionalidadeEntity(new FuncionalidadeDto(null, null, "VEI", null, null, null))
            .get(0).getAtivo());
  }

  @Test
  public void operacao() throws Exception {
    final Aplicacao aplicacao = Contexto.aplicacao("Almoxarifado", 103);
    facade.cadastrarFuncionalidade(new FuncionalidadeDto(null, "Estoque", "EST", "S", aplicacao, null));
    // Read back as an entity because OperacaoDto takes a Funcionalidade, not an id.
    final Funcionalidade funcionalidade = facade.buscarFuncionalidadeEntity(
            new FuncionalidadeDto(null, null, "EST", null, null, null)).get(0);
    final OperacaoDto salva = facade.cadastrarOperacao(
            new OperacaoDto(null, "Entrada", "EST_ENT", "S", funcionalidade, null, aplicacao));
    // The update passes a null application, yet the search below still expects the operation tied
    // to the original one.
    facade.alterarOperacao(new OperacaoDto(salva.getId(), "Entrada de itens", "EST_ENT", "S", funcionalidade, null, null));
    final List<OperacaoDto> achadas = facade.buscarOperacaoDto(
            new OperacaoDto(null, null, null, null, funcionalidade, null, null));
    assertEquals(1, achadas.size());
    assertEquals("Entrada de itens", achadas.get(0).getDescricao());
    assertEquals(aplicacao.getId(), achadas.get(0).getAplicacao().getId());
    facade.desativarOperacao(new OperacaoDto(salva.getId(), null, null, "N", null, null, null));
    assertEquals("N", facade.buscarOperacaoEntity(new OperacaoDto(null, null, "EST_ENT", null, null, null, null))
            .get(0).getAtivo());
  }

  @Test
  public void perfil() throws Exception {
    final Aplicacao aplicacao = Contexto.aplicacao("Patrimonio", 104);
    final PerfilDto salvo = facade.cadastrarPerfil(new PerfilDto(null, "Gestor", "S", aplicacao, null));
    facade.alterarPerfil(new PerfilDto(salvo.getId(), "Gestor patrimonial", "S", aplicacao, null));
    final List<PerfilDto> achados = facade.buscarPerfilDto(new PerfilDto(null, null, null, aplicacao, null));
    assertEquals(1, achados.size());
    assertEquals("Gestor patrimonial", achados.get(0).getDescricao());
    facade.desativarPerfil(new PerfilDto(salvo.getId(), null, "N", null, null));
    // Found by a fragment of the updated description, with the deactivated state read back.
    assertEquals("N", facade.buscarPerfilEntity(new PerfilDto(null, "patrimonial", null, null, null)).get(0).getAtivo());
  }

  @Test
  public void usuario() throws Exception {
    final Aplicacao aplicacao = Contexto.aplicacao("Diarias", 105);
    facade.cadastrarPerfil(new PerfilDto(null, "Solicitante", "S", aplicacao, null));
    // Read back as entities because UsuarioDto takes a List<Perfil>.
    final List<Perfil> perfis = facade.buscarPerfilEntity(new PerfilDto(null, null, null, aplicacao, null));
    final UsuarioDto salvo = facade.cadastrarUsuario(
            new UsuarioDto(null, "maria", "Maria Souza", "123", "M1", "S", "SEAD", perfis, null));
    // A newly registered user starts with trocouSenha "N".
    assertEquals("N", salvo.getTrocouSenha());
    // The update sends a null password and null profiles, and the user is still found by
    // application afterwards.
    facade.alterarUsuario(new UsuarioDto(salvo.getId(), "maria", "Maria Souza Lima", null, "M1", "S", "SEAD", null, null));
    final UsuarioDto filtro = new UsuarioDto(null, null, "souza lima", null, null, null, null, null, null);
    // A singleton list means exactly one login matched the lowercase fragment of the updated name.
    assertEquals(Collections.singletonList("maria"),
            facade.buscarUsuarioDto(filtro).stream().map(UsuarioDto::getLogin).collect(java.util.stream.Collectors.toList()));
    final BuscaUsuarioDto busca = new BuscaUsuarioDto();
    busca.setIdAplicacao(aplicacao.getId());
    // Searched by application id only.
    assertEquals("Maria Souza Lima", facade.buscarUsuarioDtoPorAplicacao(busca).get(0).getNome());
    busca.setAplicacao(aplicacao);
    // buscarUsuario gets the Aplicacao entity as well. The returned entity still holds the
    // registration password, so the update with a null password left it as it was.
    assertEquals("123", facade.buscarUsuario(busca).get(0).getSenha());
    facade.desativarUsuario(new UsuarioDto(salvo.getId(), null, null, null, null, "N", null, null, null));
    // The same name filter still finds the user after deactivation, now with ativo "N".
    assertEquals("N", facade.buscarUsuarioEntity(filtro).get(0).getAtivo());
  }

}
